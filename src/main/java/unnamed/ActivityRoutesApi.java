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
    @POST("/user/activityRoute")
    Call<SRoutesResponse> saveActivityRoutes(@HeaderMap Map<String, String> headers,
                                                @Body SaveRoutesRequest saveRoutesRequest);

    // Get Activity routes
    @GET("/user/activityRoutes")
    Call<SGetRoutesResponse> getActivityRoutes(@HeaderMap Map<String, String> headers);


    //Delete Activity routes
    @DELETE("/user/activityRoute/{routeId}")
    Call<SRoutesResponse> DeleteActivityRoutes(@HeaderMap Map<String, String> headers,
                                                  @Path("routeId") String routeId);


    //Share an activity route
    @POST("/user/activityRoute/share")
    Call<SRoutesResponse> shareRouteToBuddy(@HeaderMap Map<String, String> headers,
                                                  @Body ShareRouteRequest shareRouteRequest);
}
