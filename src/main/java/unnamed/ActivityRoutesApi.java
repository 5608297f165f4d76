package unnamed;

import com.renvaria.android.traq.routes.apimodel.SGetRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.android.traq.routes.apimodel.ShareRouteRequest;

import java.util.Map;

/**
 * Route endpoints. Headers are supplied on each call, and routeId is substituted into the delete
 * path.
 */
public interface ActivityRoutesApi {

    //create the activity route
    @HttpPost("/user/activityRoute")
    ApiCall<SRoutesResponse> saveActivityRoutes(@HeaderParams Map<String, String> headers,
                                                @JsonBody SaveRoutesRequest saveRoutesRequest);

    // Get Activity routes
    @HttpGet("/user/activityRoutes")
    ApiCall<SGetRoutesResponse> getActivityRoutes(@HeaderParams Map<String, String> headers);


    //Delete Activity routes
    @HttpDelete("/user/activityRoute/{routeId}")
    ApiCall<SRoutesResponse> DeleteActivityRoutes(@HeaderParams Map<String, String> headers,
                                                  @PathParam("routeId") String routeId);


    //Share an activity route
    @HttpPost("/user/activityRoute/share")
    ApiCall<SRoutesResponse> shareRouteToBuddy(@HeaderParams Map<String, String> headers,
                                                  @JsonBody ShareRouteRequest shareRouteRequest);
}
