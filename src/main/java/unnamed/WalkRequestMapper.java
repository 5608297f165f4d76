/*
 * Builds a walk's session request through the inherited builder, passing the header's detail, site
 * and client reference id with the WALK activity type.
 */
package unnamed;

import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.fitness.ActivityType;

/**
 * The session request of a stored walk.
 */
public class WalkRequestMapper extends RunWalkRequestBuilder {

    public PostActivitySessionDataRequest buildRequest(WalkingActivityHeader header, String userDevice) {
        return buildRequest(header.getDetail(), header.getActivitySite(), ActivityType.WALK.getActivityType(), header.getClientRefId(), userDevice);
    }
}
