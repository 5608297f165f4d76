/*
 * Sends a stored run through the shared run/walk builder with session type RUN, so its details
 * land in the request's run slot; the detail, site and client reference come from the header.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.fitness.ActivityType;

/**
 * The session request of a stored run.
 */
public class RunRequestMapper extends RunWalkRequestBuilder {

    public PostActivitySessionDataRequest buildRequest(RunningActivityHeader header, String userDevice) {
        return buildRequest(header.getDetail(), header.getActivitySite(), ActivityType.RUN.getActivityType(), header.getClientRefId(), userDevice);
    }
}
