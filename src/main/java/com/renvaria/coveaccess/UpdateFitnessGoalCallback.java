package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitness.model.UpdateFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SUpdateFitnessGoalResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers an UpdateFitnessGoalResponse only when isSuccessful() is true, body() is non-null and its data is
 * present.
 */
public final class UpdateFitnessGoalCallback implements Callback<SUpdateFitnessGoalResponse> {

    public CoveApiListener<UpdateFitnessGoalResponse, CoveApiErrorModel> listener;

    UpdateFitnessGoalCallback(CoveApiListener<UpdateFitnessGoalResponse, CoveApiErrorModel> listener){
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SUpdateFitnessGoalResponse> call, Response<SUpdateFitnessGoalResponse> response) {
        // A body with null data goes to onError with the message CoveUtil maps from code(), even when
        // isSuccessful() is true.
        if (response.isSuccessful() && response.body() != null && response.body().data!=null) {
            UpdateFitnessGoalResponse updateFitnessGoalResponse = new UpdateFitnessGoalResponse(response.code(),response.body().data);
            listener.onSuccess(updateFitnessGoalResponse);
        } else
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
    }

    @Override
    public void onFailure(Call<SUpdateFitnessGoalResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
