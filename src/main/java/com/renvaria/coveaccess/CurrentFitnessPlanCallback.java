/*
 * Reports the outcome of a current-fitness-plan request to a CoveApiListener. A response passing
 * CoveUtil.isResponseValid delivers its whole body through onSuccess. Any other response, or a
 * transport failure, reaches onError as a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SCurrentFitnessPlanResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class CurrentFitnessPlanCallback implements Callback<SCurrentFitnessPlanResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SCurrentFitnessPlanResponse> call, Response<SCurrentFitnessPlanResponse> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            // The error pairs the HTTP status code with CoveUtil's message for that code, so a 404
            // carries 404.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SCurrentFitnessPlanResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
