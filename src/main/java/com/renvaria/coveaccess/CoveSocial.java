/*
 * Each public method enqueues one request on CoveApi.getApiService() and supplies an anonymous
 * Retrofit callback that turns the HTTP result into a client model or a CoveApiErrorModel. Error
 * handling is shared by every callback: a non-2xx response becomes an error whose message comes
 * from CoveUtil.getErrorMessageForCode, and onFailure converts the Throwable with
 * CoveUtil.toApiErrorModel. Endpoints that answer with EmptyBody never read the body and report
 * only the status code. The buddies-and-requests call also reads the current user id from
 * PreferenceManager to decide which pending requests were sent.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.CancelBuddyRequestResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesMessagesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.SendReactionRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.UnfriendBuddyResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SDeleteBuddiesMessageResponse;
import com.renvaria.coveaccess.model.server.SFitnessBuddiesInviteResponse;
import com.renvaria.coveaccess.model.server.SFitnessBuddiesMessagesResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import unnamed.EmptyBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Static entry points for the fitness-buddy endpoints. Each call has a plain form that uses
 * CoveApi.getHeaders() and a "2" form that takes the header map from the caller. Results arrive
 * asynchronously through the listener, and each branch of a callback reports to it once.
 */
public class CoveSocial {


    /**
     * Fetches the default headers at call time, so changes made to them after an earlier call are
     * picked up.
     */
    public static void sendFitnessBuddyRequest(SendFitnessBuddyRequest request,
                                               CoveApiListener<SendFitnessBuddyRequestResponse, CoveApiErrorModel> listener) {
        sendFitnessBuddyRequest2(request, listener, CoveApi.getHeaders());
    }

    /**
     * Returns as soon as the request is enqueued; the result reaches the listener later through
     * the callback.
     */
    public static void sendFitnessBuddyRequest2(SendFitnessBuddyRequest request,
                                                CoveApiListener<SendFitnessBuddyRequestResponse, CoveApiErrorModel> listener,
                                                Map<String, String> headerMap) {

        // The only check made before the network call: a null buddies list throws ApiException
        // synchronously on the caller's thread, and the listener is never called.
        if (request.getBuddies() == null) {
            throw new ApiException("Incorrect parameters!");
        }

        // enqueue runs the request asynchronously, so nothing after this statement waits for the
        // response.
        CoveApi
                .getApiService()
                .sendFitnessBuddyRequest(headerMap, request)
                .enqueue(new Callback<SFitnessBuddiesInviteResponse>() {
                    @Override
                    public void onResponse(Call<SFitnessBuddiesInviteResponse> call, Response<SFitnessBuddiesInviteResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Unlike the getter methods below, a success with null data is still
                            // reported as success; the result then holds a null request list.
                            SendFitnessBuddyRequestResponse sendFitnessBuddyRequestResponse = new SendFitnessBuddyRequestResponse(response.code(), response.body().data != null ? response.body().data.buddyRequests : null);
                            listener.onSuccess(sendFitnessBuddyRequestResponse);
                        } else {
                            // Also reached for a 2xx response with no body, so the error can carry
                            // a success code such as 200.
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<SFitnessBuddiesInviteResponse> call, Throwable t) {
                        // Reached when no HTTP response was produced, for example on a network or
                        // conversion failure.
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses CoveApi.getHeaders() for the header map.
     */
    public static void cancelBuddyRequest(Integer requestId, CoveApiListener<CancelBuddyRequestResponse, CoveApiErrorModel> listener) {
        cancelBuddyRequest2(requestId, listener, CoveApi.getHeaders());
    }

    /**
     * The request id is passed to the API service as given; a null id is not checked here.
     */
    public static void cancelBuddyRequest2(Integer requestId,
                                           CoveApiListener<CancelBuddyRequestResponse, CoveApiErrorModel> listener,
                                           Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .cancelBuddyRequest(headerMap, requestId)
                .enqueue(new Callback<EmptyBody>() {
                    @Override
                    public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                        // The body is never read, so any 2xx counts as success, including one with
                        // no content.
                        if (response.isSuccessful()) {

                            // The result carries only the status code.
                            CancelBuddyRequestResponse cancelBuddyRequestResponse = new CancelBuddyRequestResponse(response.code());

                            listener.onSuccess(cancelBuddyRequestResponse);
                        } else {
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyBody> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void handleBuddyRequest(Integer buddyRequestId,
                                          FitnessBuddiesAction action,
                                          CoveApiListener<HandleBuddyRequest, CoveApiErrorModel> listener) {
        handleBuddyRequest2(buddyRequestId, action, listener, CoveApi.getHeaders());
    }

    /**
     * action.getAction() is called while the request is being built, so a null action throws on
     * the caller's thread before anything is enqueued.
     */
    public static void handleBuddyRequest2(Integer buddyRequestId,
                                           FitnessBuddiesAction action,
                                           CoveApiListener<HandleBuddyRequest, CoveApiErrorModel> listener,
                                           Map<String, String> headerMap) {

        // The server receives the value from getAction(), not the enum constant itself.
        CoveApi
                .getApiService()
                .handleBuddyRequest(headerMap, buddyRequestId, action.getAction())
                .enqueue(new Callback<EmptyBody>() {
                    @Override
                    public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                        // Like the other EmptyBody calls, success depends only on the 2xx status.
                        if (response.isSuccessful()) {
                            // Only the status code is recorded in the result.
                            HandleBuddyRequest handleBuddyRequest = new HandleBuddyRequest(response.code());
                            listener.onSuccess(handleBuddyRequest);
                        } else {
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyBody> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void deleteBuddyNudgeMessages(String id, CoveApiListener<SDeleteBuddiesMessageResponse, CoveApiErrorModel> listener) {
        deleteBuddyNudgeMessages2(id, listener, CoveApi.getHeaders());
    }


    /**
     * Unlike most methods here, this one reports the server model itself instead of converting it
     * into a client model.
     */
    public static void deleteBuddyNudgeMessages2(String id,
                                                 CoveApiListener<SDeleteBuddiesMessageResponse, CoveApiErrorModel> listener,
                                                 Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .deleteBuddyNudgeMessages(headerMap, id)
                .enqueue(new Callback<SDeleteBuddiesMessageResponse>() {
                    @Override
                    public void onResponse(Call<SDeleteBuddiesMessageResponse> call,
                                           Response<SDeleteBuddiesMessageResponse> response) {

                        // Only the status is checked, not the body.
                        if (response.isSuccessful()) {

                            // A 2xx with no content delivers null to onSuccess, so listeners must
                            // allow a null result.
                            listener.onSuccess(response.body());
                        } else {

                            // The code is read twice, but it is the same value each time.
                            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SDeleteBuddiesMessageResponse> call, Throwable t) {

                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void getBuddyMessages(CoveApiListener<GetFitnessBuddiesMessagesResponse, CoveApiErrorModel> listener) {
        getBuddyMessages2(listener, CoveApi.getHeaders());
    }

    /**
     * Takes no request parameters; which messages come back depends only on the headers.
     */
    public static void getBuddyMessages2(CoveApiListener<GetFitnessBuddiesMessagesResponse, CoveApiErrorModel> listener, Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .getBuddyMessages(headerMap)
                .enqueue(new Callback<SFitnessBuddiesMessagesResponse>() {
                    @Override
                    public void onResponse(Call<SFitnessBuddiesMessagesResponse> call, Response<SFitnessBuddiesMessagesResponse> response) {

                        // An empty items list is a success with an empty result; a null list, or
                        // null data or body, is reported as an error.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.items != null) {

                            // The items list from the response is passed along with the status
                            // code.
                            GetFitnessBuddiesMessagesResponse getFitnessBuddiesMessagesResponse = new GetFitnessBuddiesMessagesResponse(response.code(), response.body().data.items);
                            listener.onSuccess(getFitnessBuddiesMessagesResponse);
                        } else {

                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<SFitnessBuddiesMessagesResponse> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }


    /**
     * Uses the default headers.
     */
    public static void sendReaction(Integer userId, SendReactionRequest request, CoveApiListener<HandleBuddyRequest, CoveApiErrorModel> listener) {
        sendReaction2(userId, request, listener, CoveApi.getHeaders());
    }

    /**
     * userId goes to the API service alongside the request body; neither one is checked before
     * enqueueing.
     */
    public static void sendReaction2(Integer userId, SendReactionRequest request,
                                     CoveApiListener<HandleBuddyRequest, CoveApiErrorModel> listener, Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .sendReaction(headerMap, userId, request)
                .enqueue(new Callback<EmptyBody>() {
                    @Override
                    public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                        // Success depends only on the 2xx status because the body is EmptyBody.
                        if (response.isSuccessful()) {
                            // HandleBuddyRequest is reused as the result type and carries only the
                            // status code.
                            HandleBuddyRequest handleBuddyRequest = new HandleBuddyRequest(response.code());
                            listener.onSuccess(handleBuddyRequest);
                        } else {
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyBody> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void getFitnessBuddies(CoveApiListener<GetFitnessBuddiesResponse, CoveApiErrorModel> listener) {
        getFitnessBuddies2(listener, CoveApi.getHeaders());
    }

    /**
     * Wraps the buddy list from the server response in a GetFitnessBuddiesResponse.
     */
    public static void getFitnessBuddies2(CoveApiListener<GetFitnessBuddiesResponse, CoveApiErrorModel> listener, Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .getFitnessBuddies(headerMap)
                .enqueue(new Callback<SGetFitnessBuddiesResponse>() {
                    @Override
                    public void onResponse(Call<SGetFitnessBuddiesResponse> call, Response<SGetFitnessBuddiesResponse> response) {

                        // A 2xx whose data or fitnessBuddies is null is reported as an error with
                        // that success code, not as an empty list.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.fitnessBuddies != null) {

                            // The list is handed over as the response holds it, together with the
                            // status code.
                            GetFitnessBuddiesResponse getFitnessBuddiesResponse = new GetFitnessBuddiesResponse(response.code(), response.body().data.fitnessBuddies);
                            listener.onSuccess(getFitnessBuddiesResponse);
                        } else {

                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<SGetFitnessBuddiesResponse> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void getFitnessBuddiesAndRequests(CoveApiListener<GetFitnessBuddyRequestsAndBuddiesResponse, CoveApiErrorModel> listener) {
        getFitnessBuddiesAndRequests2(listener, CoveApi.getHeaders());
    }

    /**
     * Splits the requests the same way BuddyRequestsAndBuddiesCallback does, with its own
     * anonymous callback.
     */
    public static void getFitnessBuddiesAndRequests2(CoveApiListener<GetFitnessBuddyRequestsAndBuddiesResponse, CoveApiErrorModel> listener, Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .getFitnessBuddiesAndRequests(headerMap)
                .enqueue(new Callback<SGetFitnessBuddyRequestsAndBuddiesResponse>() {
                    @Override
                    public void onResponse(Call<SGetFitnessBuddyRequestsAndBuddiesResponse> call, Response<SGetFitnessBuddyRequestsAndBuddiesResponse> response) {

                        // Only a body is required; null data or a null request list still produces
                        // onSuccess with three empty lists.
                        if (response.isSuccessful() && response.body() != null) {
                            List<Requests> pendingRequests = new ArrayList<>();
                            List<Requests> sentRequests = new ArrayList<>();
                            // Typed ArrayList so it can be passed directly to the response
                            // constructor.
                            ArrayList<Requests> fitnessBuddiesList = new ArrayList<>();
                            if (response.body().data != null) {
                                if (response.body().data.buddyRequests != null) {
                                    // An "ACCEPTED" request goes to the buddies list and any
                                    // other status than "PENDING" is dropped; the match is
                                    // case-sensitive because it uses String.equals.
                                    for (Requests requests : response.body().data.buddyRequests) {

                                        // Pending requests made by the current user are sent, all others are received
                                        if (requests.requestStatus.equals("PENDING")) {
                                            // The comparison unboxes the stored user id; with a
                                            // stored id of 42, a pending request from 42 counts as
                                            // sent and one from 7 counts as received.
                                            if (requests.fromUserId == PreferenceManager.getInstance().getUserId().intValue()) {
                                                sentRequests.add(requests);
                                            } else {
                                                pendingRequests.add(requests);
                                            }
                                        } else if (requests.requestStatus.equals("ACCEPTED")) {
                                            fitnessBuddiesList.add(requests);
                                        }
                                    }
                                }
                            }

                            // The arguments follow the constructor's order: status code, then
                            // sent, received and accepted lists.
                            GetFitnessBuddyRequestsAndBuddiesResponse getFitnessBuddiesGoalSpecificResponse = new GetFitnessBuddyRequestsAndBuddiesResponse(response.code(), sentRequests, pendingRequests, fitnessBuddiesList);
                            listener.onSuccess(getFitnessBuddiesGoalSpecificResponse);
                        } else {

                            // Reached for non-2xx responses and for a 2xx response with no body.
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<SGetFitnessBuddyRequestsAndBuddiesResponse> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Uses the default headers.
     */
    public static void getBuddiesActivitySpecificGoals(String id, CoveApiListener<GetFitnessBuddiesGoalSpecificResponse, CoveApiErrorModel> listener) {
        getBuddiesActivitySpecificGoals2(id, listener, CoveApi.getHeaders());
    }

    /**
     * The string id is passed to the API service unchanged.
     */
    public static void getBuddiesActivitySpecificGoals2(String id,
                                                        CoveApiListener<GetFitnessBuddiesGoalSpecificResponse, CoveApiErrorModel> listener,
                                                        Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .getBuddiesActivitySpecificGoals(headerMap, id)
                .enqueue(new Callback<SGetFitnessBuddiesGoalSpecificResponse>() {
                    @Override
                    public void onResponse(Call<SGetFitnessBuddiesGoalSpecificResponse> call, Response<SGetFitnessBuddiesGoalSpecificResponse> response) {
                        // Each level must be non-null; a null goals list is treated as an error,
                        // not as an empty result.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.buddiesGoals != null) {

                            // Wraps the goals list together with the status code.
                            GetFitnessBuddiesGoalSpecificResponse getFitnessBuddiesGoalSpecificResponse = new GetFitnessBuddiesGoalSpecificResponse(response.code(), response.body().data.buddiesGoals);
                            listener.onSuccess(getFitnessBuddiesGoalSpecificResponse);
                        } else {

                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<SGetFitnessBuddiesGoalSpecificResponse> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * The value named id here is passed on as userId.
     */
    public static void unfriendBuddy(Integer id, CoveApiListener<UnfriendBuddyResponse, CoveApiErrorModel> listener) {
        unfriendBuddy2(id, listener, CoveApi.getHeaders());
    }


    /**
     * Sends the user id to the API service; nothing is validated before the request is enqueued.
     */
    public static void unfriendBuddy2(Integer userId,
                                      CoveApiListener<UnfriendBuddyResponse, CoveApiErrorModel> listener,
                                      Map<String, String> headerMap) {

        CoveApi
                .getApiService()
                .unfriendBuddy(headerMap, userId)
                .enqueue(new Callback<EmptyBody>() {
                    @Override
                    public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                        // Only the 2xx status is checked, because the body is EmptyBody.
                        if (response.isSuccessful()) {
                            // The result carries only the status code.
                            UnfriendBuddyResponse unfriendBuddyResponse = new UnfriendBuddyResponse(response.code());
                            listener.onSuccess(unfriendBuddyResponse);
                        } else {
                            int errorCode = response.code();
                            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
                            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyBody> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }
}
