package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitness.model.UpdateFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SUpdateFitnessGoalResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Delivers an UpdateFitnessGoalResponse only when f() is true, a() is non-null and its data is
 * present.
 */
public final class UpdateFitnessGoalCallback implements s24<SUpdateFitnessGoalResponse> {

    public CoveApiListener<UpdateFitnessGoalResponse, CoveApiErrorModel> listener;

    UpdateFitnessGoalCallback(CoveApiListener<UpdateFitnessGoalResponse, CoveApiErrorModel> listener){
        this.listener = listener;
    }

    @Override
    public void a(q24<SUpdateFitnessGoalResponse> call, g34<SUpdateFitnessGoalResponse> response) {
        // A body with null data goes to onError with the message CoveUtil maps from b(), even when
        // f() is true.
        if (response.f() && response.a() != null && response.a().data!=null) {
            UpdateFitnessGoalResponse updateFitnessGoalResponse = new UpdateFitnessGoalResponse(response.b(),response.a().data);
            listener.onSuccess(updateFitnessGoalResponse);
        } else
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.b()), response.b()));
    }

    @Override
    public void b(q24<SUpdateFitnessGoalResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
