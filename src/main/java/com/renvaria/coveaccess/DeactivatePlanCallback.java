/*
 * Routes the result of a deactivate-plan request to a CoveApiListener. A response that
 * CoveUtil.isResponseValid accepts passes its body to onSuccess. Every other response, and any
 * thrown failure, becomes a CoveApiErrorModel for onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SDeactivatePlanResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DeactivatePlanCallback implements Callback<SDeactivatePlanResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SDeactivatePlanResponse> call, Response<SDeactivatePlanResponse> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            // The error carries this HTTP code together with CoveUtil's message for it.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SDeactivatePlanResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
