/*
 * Unwraps the list of buddies' goals from a goal-specific server response and reports it as a
 * GetFitnessBuddiesGoalSpecificResponse tagged with the status code. A missing body, data or goals
 * list is treated the same as an HTTP error. Transport failures go through
 * CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BuddyGoalsCallback implements Callback<SGetFitnessBuddiesGoalSpecificResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetFitnessBuddiesGoalSpecificResponse> call, Response<SGetFitnessBuddiesGoalSpecificResponse> response) {
        // All four checks must pass; a 200 whose data or buddiesGoals is null goes to onError with
        // code 200 rather than to onSuccess with an empty result.
        if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.buddiesGoals != null) {

            // The goals list is handed over as the response holds it, together with the status
            // code.
            GetFitnessBuddiesGoalSpecificResponse getFitnessBuddiesGoalsResponse = new GetFitnessBuddiesGoalSpecificResponse(response.code(), response.body().data.buddiesGoals);
            listener.onSuccess(getFitnessBuddiesGoalsResponse);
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
}
