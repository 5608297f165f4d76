/*
 * Declares Retrofit endpoints for routes, phone-number onboarding, profile and device settings,
 * fitness configuration, goals, buddies, activity sessions and daily fitness data. Each method's
 * header map becomes request headers. Each method returns a Call that sends nothing until
 * execute() or enqueue() is invoked, and a Call runs only once, so a retry needs clone(). Every
 * path begins with "/", so Retrofit resolves it against the host root of the base URL and drops
 * any path the base URL carries. Request bodies and replies pass through the converter the
 * Retrofit instance was built with.
 */
package unnamed;

import com.renvaria.android.traq.routes.apimodel.SGetRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.android.traq.routes.apimodel.ShareRouteRequest;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.SActivitySessionDataResponse;
import com.renvaria.coveaccess.activitysession.SGetActivitySessionDataResponse;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.PostDailyDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.SGetDailyFitnessAggregateResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SGetDailyFitnessDataResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SPostDailyFitnessDataResponse;
import com.renvaria.coveaccess.device.model.IOTUserDeviceReq;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.config.models.requestmodel.FitnessConfigRequest;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessConfigResponse;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendReactionRequest;
import com.renvaria.coveaccess.model.server.SConsentRequest;
import com.renvaria.coveaccess.model.server.SCreateFitnessGoalResponse;
import com.renvaria.coveaccess.model.server.SDeleteBuddiesMessageResponse;
import com.renvaria.coveaccess.model.server.SDeleteFitnessGoalResponse;
import com.renvaria.coveaccess.model.server.SFeedBackCategories;
import com.renvaria.coveaccess.model.server.SFitnessBuddiesInviteResponse;
import com.renvaria.coveaccess.model.server.SFitnessBuddiesMessagesResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessGoalResponse;
import com.renvaria.coveaccess.model.server.SGetUserDetails;
import com.renvaria.coveaccess.model.server.SModifyPhoneNumberReq;
import com.renvaria.coveaccess.model.server.SPhoneNumberVerificationModel;
import com.renvaria.coveaccess.model.server.SPostFeedbackToServer;
import com.renvaria.coveaccess.model.server.SRemoteConfigResponse;
import com.renvaria.coveaccess.model.server.SRemoveProfilePicture;
import com.renvaria.coveaccess.model.server.SSoftwareUpdateReq;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationReq;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationReq;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserRes;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserRes;
import com.renvaria.coveaccess.onboarding.model.RemoveUserReq;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureRes;
import com.renvaria.coveaccess.onboarding.model.UpdateUserReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The cloud's endpoints, routes among them. Headers are supplied on each call (CoveApi.getHeaders),
 * path values such as routeId are substituted into the path.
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

    // Onboarding: texts a code to the number, then checks it and looks the account up
    @POST("/onboarding/otp")
    Call<SPhoneNumberVerificationModel> requestOtp(@HeaderMap Map<String, String> headers,
                                                   @Body PhoneNumberVerificationReq request);

    /**
     * Posts a UserByPhoneNumberReq and yields a UserByPhoneNumberRes, so the verify step uses the
     * phone-lookup models rather than the PhoneNumberVerificationReq used to request the code.
     */
    @POST("/onboarding/otp/verify")
    Call<UserByPhoneNumberRes> verifyOtp(@HeaderMap Map<String, String> headers,
                                         @Body UserByPhoneNumberReq request);

    /**
     * The "user" part is a RequestBody whose content type the caller chooses. The unnamed dpFile
     * part must carry its own form-data name and file name, because a MultipartBody.Part is added
     * as it is. Retrofit skips a null part, so passing null sends the user part alone.
     */
    @Multipart
    @POST("/onboarding/user")
    Call<RegisterNewUserRes> registerNewUser(@HeaderMap Map<String, String> headers,
                                             @Part("user") RequestBody user,
                                             @Part MultipartBody.Part dpFile);

    /**
     * A plain JSON-body POST, unlike registerNewUser, so no picture travels with this
     * registration.
     */
    @POST("/onboarding/existingUser")
    Call<RegisterExistingUserRes> registerExistingUser(@HeaderMap Map<String, String> headers,
                                                       @Body RegisterExistingUserReq request);

    /**
     * Removal is a POST carrying a RemoveUserReq body rather than a DELETE.
     */
    @POST("/onboarding/removeUser")
    Call<EmptyBody> removeUser(@HeaderMap Map<String, String> headers,
                               @Body RemoveUserReq request);

    /**
     * Changes the number through its own PUT, separate from the general updateUser PUT on /user.
     */
    @PUT("/user/mobileNumber")
    Call<EmptyBody> modifyPhoneNumber(@HeaderMap Map<String, String> headers,
                                      @Body SModifyPhoneNumberReq request);

    /**
     * PUT on the bare /user path with an UpdateUserReq JSON body; the picture is changed only
     * through the multipart profilePicture endpoints.
     */
    @PUT("/user")
    Call<EmptyBody> updateUser(@HeaderMap Map<String, String> headers,
                               @Body UpdateUserReq request);

    /**
     * The picture is the only part. A null part would leave the multipart body with no parts,
     * which OkHttp's MultipartBody builder rejects with IllegalStateException when the request is
     * built.
     */
    @Multipart
    @POST("/user/profilePicture")
    Call<UpdateProfilePictureRes> updateProfilePicture(@HeaderMap Map<String, String> headers,
                                                       @Part MultipartBody.Part dpFile);

    /**
     * DELETE with no body; the request carries nothing but the headers.
     */
    @DELETE("/user/profilePicture")
    Call<SRemoveProfilePicture> removeProfilePicture(@HeaderMap Map<String, String> headers);

    /**
     * Registers the messaging id through a JSON POST; like removeUser and updateUser, it is typed
     * to return EmptyBody rather than a response model.
     */
    @POST("/user/fcmRegistration")
    Call<EmptyBody> registerFcmId(@HeaderMap Map<String, String> headers,
                                  @Body FCMRegistrationReq request);

    /**
     * GET with headers only; the reply is parsed into SRemoteConfigResponse.
     */
    @GET("/config/remote")
    Call<SRemoteConfigResponse> getRemoteConfig(@HeaderMap Map<String, String> headers);

    // User details, feedback, consent, software update
    @GET("/user/details")
    Call<SGetUserDetails> getUserDetails(@HeaderMap Map<String, String> headers);

    /**
     * Sends only the headers, with no query values or body.
     */
    @GET("/feedback/categories")
    Call<SFeedBackCategories> getFeedbackCategories(@HeaderMap Map<String, String> headers);

    /**
     * The reply is declared as an org.json JSONObject, so it can only be read if the Retrofit
     * instance's converter can produce that type.
     */
    @POST("/user/feedback")
    Call<JSONObject> postFeedbackForm(@HeaderMap Map<String, String> headers,
                                      @Body SPostFeedbackToServer feedback);

    /**
     * Posts the SConsentRequest body; the reply reuses the ActivityRes model instead of a
     * consent-specific type.
     */
    @POST("/user/consent")
    Call<ActivityRes> postConsentDataToServer(@HeaderMap Map<String, String> headers,
                                              @Body SConsentRequest consentRequest);

    /**
     * Fetched by POST under /device rather than /user, sending an SSoftwareUpdateReq body.
     */
    @POST("/device/softwareUpdate")
    Call<SoftwareUpdateRes> softwareUpdate(@HeaderMap Map<String, String> headers,
                                           @Body SSoftwareUpdateReq softwareUpdateReq);

    /**
     * Saves the user's device record with a JSON POST; the reply is typed EmptyBody.
     */
    @POST("/user/iotDevice")
    Call<EmptyBody> saveIotUserDevice(@HeaderMap Map<String, String> headers,
                                      @Body IOTUserDeviceReq request);

    // Fitness profile
    @POST("/user/fitnessConfig")
    Call<FitnessConfigResponse> saveFitnessConfig(@HeaderMap Map<String, String> headers,
                                                  @Body FitnessConfigRequest request);

    /**
     * GET on the same path that saveFitnessConfig posts to, but the reply is parsed as
     * FitnessSummaryResponse rather than FitnessConfigResponse.
     */
    @GET("/user/fitnessConfig")
    Call<FitnessSummaryResponse> getFitnessSummary(@HeaderMap Map<String, String> headers);

    // Fitness goals
    @GET("/user/fitnessGoals")
    Call<SGetFitnessGoalResponse> getFitnessGoal(@HeaderMap Map<String, String> headers);

    /**
     * Creation uses the singular /fitnessGoal path, while listing uses the plural /fitnessGoals.
     */
    @POST("/user/fitnessGoal")
    Call<SCreateFitnessGoalResponse> createFitnessGoal(@HeaderMap Map<String, String> headers,
                                                       @Body CreateFitnessGoalRequest request);

    /**
     * The Integer goalId is turned into a string and URL-encoded into the path; Retrofit throws
     * IllegalArgumentException when a path value is null.
     */
    @DELETE("/user/fitnessGoal/{goalId}")
    Call<SDeleteFitnessGoalResponse> deleteFitnessGoal(@HeaderMap Map<String, String> headers,
                                                       @Path("goalId") Integer goalId);

    // Fitness buddies
    @GET("/user/fitnessBuddies")
    Call<SGetFitnessBuddiesResponse> getFitnessBuddies(@HeaderMap Map<String, String> headers);

    /**
     * Its reply model differs from getFitnessBuddies, although both paths sit under
     * /user/fitnessBuddies.
     */
    @GET("/user/fitnessBuddies/requests")
    Call<SGetFitnessBuddyRequestsAndBuddiesResponse> getFitnessBuddiesAndRequests(@HeaderMap Map<String, String> headers);

    /**
     * POST on the same path as the GET above, carrying a SendFitnessBuddyRequest body.
     */
    @POST("/user/fitnessBuddies/requests")
    Call<SFitnessBuddiesInviteResponse> sendFitnessBuddyRequest(@HeaderMap Map<String, String> headers,
                                                                @Body SendFitnessBuddyRequest request);

    @DELETE("/user/fitnessBuddies/requests/{requestId}")
    Call<EmptyBody> cancelBuddyRequest(@HeaderMap Map<String, String> headers,
                                       @Path("requestId") Integer requestId);

    /**
     * Both path values are substituted: requestId 42 and action "accept" give PUT
     * /user/fitnessBuddies/requests/42/accept. The action is free text, so this interface does not
     * limit which values are sent.
     */
    @PUT("/user/fitnessBuddies/requests/{requestId}/{action}")
    Call<EmptyBody> handleBuddyRequest(@HeaderMap Map<String, String> headers,
                                       @Path("requestId") Integer requestId,
                                       @Path("action") String action);

    /**
     * Removes a buddy by numeric user id, with DELETE and no body.
     */
    @DELETE("/user/fitnessBuddies/{userId}")
    Call<EmptyBody> unfriendBuddy(@HeaderMap Map<String, String> headers,
                                  @Path("userId") Integer userId);

    /**
     * Combines a path value and a JSON body: the target user id goes in the URL and the
     * SendReactionRequest goes in the body.
     */
    @POST("/user/fitnessBuddies/{userId}/reaction")
    Call<EmptyBody> sendReaction(@HeaderMap Map<String, String> headers,
                                 @Path("userId") Integer userId,
                                 @Body SendReactionRequest request);

    /**
     * GET with headers only; the list comes back as SFitnessBuddiesMessagesResponse.
     */
    @GET("/user/fitnessBuddies/messages")
    Call<SFitnessBuddiesMessagesResponse> getBuddyMessages(@HeaderMap Map<String, String> headers);

    /**
     * Unlike the other buddy deletes, the message id is a String, URL-encoded into the path
     * segment.
     */
    @DELETE("/user/fitnessBuddies/messages/{messageId}")
    Call<SDeleteBuddiesMessageResponse> deleteBuddyNudgeMessages(@HeaderMap Map<String, String> headers,
                                                                 @Path("messageId") String messageId);

    /**
     * The activity type is a plain String path segment here, while getSessionOverallDataFromServer
     * takes the ActivityType enum as a query value.
     */
    @GET("/user/fitnessBuddies/goals/{activityType}")
    Call<SGetFitnessBuddiesGoalSpecificResponse> getBuddiesActivitySpecificGoals(@HeaderMap Map<String, String> headers,
                                                                                 @Path("activityType") String activityType);

    // Activity sessions
    @GET("/user/activitySessions")
    Call<SGetActivitySessionDataResponse> getSessionHeaderListFromServer(@HeaderMap Map<String, String> headers,
                                                                         @Query("limit") int limit,
                                                                         @Query("startDate") String startDate,
                                                                         @Query("endDate") String endDate,
                                                                         @Query("activityId") String activityId);

    /**
     * The two int values always appear in the query, and Retrofit leaves out a null clientRefId.
     * The ActivityType enum is turned into text by the converter's string conversion, which by
     * default is toString().
     */
    @GET("/user/activitySession")
    Call<SActivitySessionDataResponse> getSessionOverallDataFromServer(@HeaderMap Map<String, String> headers,
                                                                       @Query("sessionId") int sessionId,
                                                                       @Query("userId") int userId,
                                                                       @Query("clientRefId") String clientRefId,
                                                                       @Query("activityType") ActivityType activityType);

    /**
     * Posts a PostActivitySessionDataRequest such as the one
     * CycleActivityMapper.buildPostSessionRequest builds; the reply uses the same
     * SActivitySessionDataResponse type as the single-session GET.
     */
    @POST("/user/activitySession")
    Call<SActivitySessionDataResponse> postSessionDataToServer(@HeaderMap Map<String, String> headers,
                                                               @Body PostActivitySessionDataRequest request);

    // Daily fitness data
    @GET("/user/fitnessData")
    Call<SGetDailyFitnessDataResponse> getDailyFitnessDataFromServer(@HeaderMap Map<String, String> headers,
                                                                     @Query("startDate") String startDate,
                                                                     @Query("endDate") String endDate,
                                                                     @Query("timeZone") String timeZone,
                                                                     @Query("isBaseOnTimeZone") boolean isBaseOnTimeZone);

    /**
     * POST on the same path as getDailyFitnessDataFromServer, sending a
     * PostDailyFitnessDataRequest body instead of date and time-zone query values.
     */
    @POST("/user/fitnessData")
    Call<SPostDailyFitnessDataResponse> postDailyFitnessDataToServer(@HeaderMap Map<String, String> headers,
                                                                     @Body PostDailyFitnessDataRequest request);

    /**
     * Same body and reply types as postDailyFitnessDataToServer, sent under the /eg prefix
     * instead.
     */
    @POST("/eg/user/fitnessData")
    Call<SPostDailyFitnessDataResponse> postEgDailyFitnessDataToServer(@HeaderMap Map<String, String> headers,
                                                                       @Body PostDailyFitnessDataRequest request);

    /**
     * Only the two date strings are sent here, with no time-zone values as in the daily GET; a
     * null date is left out of the query by Retrofit.
     */
    @GET("/user/fitnessData/aggregate")
    Call<SGetDailyFitnessAggregateResponse> getFitnessDataAggregate(@HeaderMap Map<String, String> headers,
                                                                    @Query("startDate") String startDate,
                                                                    @Query("endDate") String endDate);

    /**
     * Posting an aggregate returns SPostDailyFitnessDataResponse, the same reply type as the daily
     * fitness data POSTs.
     */
    @POST("/user/fitnessData/aggregate")
    Call<SPostDailyFitnessDataResponse> postFitnessDataAggregate(@HeaderMap Map<String, String> headers,
                                                                 @Body PostDailyDataAggregate request);
}
