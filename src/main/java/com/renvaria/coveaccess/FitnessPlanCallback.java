/*
 * Forwards a fitness-plan response to a CoveApiListener. The body goes to onSuccess when
 * CoveUtil.isResponseValid accepts the response. Other responses and transport failures become a
 * CoveApiErrorModel for onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetFitnessPlanResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class FitnessPlanCallback implements Callback<SGetFitnessPlanResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetFitnessPlanResponse> call, Response<SGetFitnessPlanResponse> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetFitnessPlanResponse> call, Throwable t) {
        // With no HTTP response available, the error model is derived from the Throwable alone.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
