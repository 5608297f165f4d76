/*
 * Forwards the result of an energy score request to a CoveApiListener. A 2xx status with a body
 * passes the EnergyScoreApiRes through unchanged. Error statuses, an empty body or a transport
 * failure become a CoveApiErrorModel instead.
 */
package com.renvaria.coveaccess.energyscore;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EnergyScoreCallback implements Callback<EnergyScoreApiRes> {

    /**
     * Must be assigned before the request completes, or both methods throw.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<EnergyScoreApiRes> call, Response<EnergyScoreApiRes> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            listener.onSuccess(apiResponse.body());
        } else {
            // The HTTP code is read twice, once for the message and once as the stored code; both
            // reads give the same value.
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(apiResponse.code()), apiResponse.code()));
        }
    }

    @Override
    public void onFailure(Call<EnergyScoreApiRes> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
