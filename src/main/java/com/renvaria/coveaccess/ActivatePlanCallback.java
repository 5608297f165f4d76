/*
 * Adapts the Retrofit callback for the activate-plan request to a CoveApiListener. A response that
 * passes CoveUtil.isResponseValid hands its whole body to onSuccess. Anything else becomes a
 * CoveApiErrorModel given to onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SActivatePlanResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class ActivatePlanCallback implements Callback<SActivatePlanResponse> {
    /**
     * Must be assigned before the call completes, because both callback methods dereference it
     * without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SActivatePlanResponse> call, Response<SActivatePlanResponse> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SActivatePlanResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
