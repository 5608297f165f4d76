/*
 * Retrofit callback for the SpO2 estimation post. It forwards a 2xx body to onSuccess and converts
 * other statuses, or thrown failures, into a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.spo2.SSPO2EstimationPostRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SPO2EstimationPostCallback implements Callback<SSPO2EstimationPostRes> {
    /**
     * Assigned by the caller; no constructor sets it.
     */
    public CoveApiListener<SSPO2EstimationPostRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SSPO2EstimationPostRes> call, Response<SSPO2EstimationPostRes> response) {
        // Both conditions are needed, so a 2xx with no body is treated as an error.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SSPO2EstimationPostRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
