/*
 * Sorts the server's buddy requests into sent, received and accepted lists and reports them in one
 * GetFitnessBuddyRequestsAndBuddiesResponse. It compares each pending request's sender with the
 * user id stored in PreferenceManager, so that id must be set before a response arrives. A 2xx
 * with a body always succeeds, while other responses and transport failures become
 * CoveApiErrorModel errors.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BuddyRequestsAndBuddiesCallback implements Callback<SGetFitnessBuddyRequestsAndBuddiesResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetFitnessBuddyRequestsAndBuddiesResponse> call, Response<SGetFitnessBuddyRequestsAndBuddiesResponse> response) {

        // Only the body is required; if data or buddyRequests is null, the listener still gets
        // onSuccess with three empty lists.
        if (response.isSuccessful() && response.body() != null) {
            List<Requests> pendingRequests = new ArrayList<>();
            List<Requests> sentRequests = new ArrayList<>();
            // Declared as ArrayList rather than List, so it can be passed to a parameter typed
            // ArrayList.
            ArrayList<Requests> buddiesActivitySpecificGoals = new ArrayList<>();
            if (response.body().data != null) {
                if (response.body().data.buddyRequests != null) {
                    for (Requests requests : response.body().data.buddyRequests) {
                        // Pending requests made by the current user are sent, all others are received
                        if (requests.requestStatus.equals("PENDING")) {
                            // fromUserId is compared as an int with the unboxed stored id; a
                            // stored null would throw here. For example, if the stored id is 42, a
                            // pending request with fromUserId 42 is sent and one with fromUserId 7
                            // is received.
                            if (requests.fromUserId == PreferenceManager.getInstance().getUserId().intValue()) {
                                sentRequests.add(requests);
                            } else {
                                pendingRequests.add(requests);
                            }
                        } else if (requests.requestStatus.equals("ACCEPTED")) {
                            // Requests whose status is neither PENDING nor ACCEPTED are dropped;
                            // the exact-case equals means a lowercase "accepted" is dropped too.
                            buddiesActivitySpecificGoals.add(requests);
                        }
                    }
                }
            }

            // The constructor takes its lists in the order sent, received, accepted, and the
            // status code comes first.
            GetFitnessBuddyRequestsAndBuddiesResponse getFitnessBuddiesGoalSpecificResponse = new GetFitnessBuddyRequestsAndBuddiesResponse(response.code(), sentRequests, pendingRequests, buddiesActivitySpecificGoals);
            listener.onSuccess(getFitnessBuddiesGoalSpecificResponse);
        } else {

            // Non-2xx responses, and 2xx responses with no body, reach this branch with their own
            // code.
            int errorCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(errorCode);
            listener.onError(new CoveApiErrorModel(errorMessage, errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetFitnessBuddyRequestsAndBuddiesResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
