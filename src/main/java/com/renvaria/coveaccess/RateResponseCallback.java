/*
 * Retrofit callback that delivers the rate response to the listener when the status is 2xx and a
 * body is present. Other statuses and transport failures become a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.RRateResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class RateResponseCallback implements Callback<RRateResponse> {
    public CoveApiListener<RRateResponse, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<RRateResponse> call, Response<RRateResponse> response) {
        // For example, a 204 has no body and is reported to onError with code 204.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<RRateResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
