/*
 * Adapts the Retrofit callback for the health-status call to a CoveApiListener. On success it
 * passes the server model SGetHealthStatusRes through unchanged. It turns non-success statuses and
 * transport failures into a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetHealthStatusRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class HealthStatusCallback implements Callback<SGetHealthStatusRes> {
    public CoveApiListener<SGetHealthStatusRes, CoveApiErrorModel> listener;

    /**
     * Package-private, so it is created from within com.renvaria.coveaccess. The listener must be
     * non-null because every path calls it without a check.
     */
    HealthStatusCallback(CoveApiListener<SGetHealthStatusRes, CoveApiErrorModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SGetHealthStatusRes> call, Response<SGetHealthStatusRes> response) {
        // Unlike the fitness callbacks, this passes body() to onSuccess without a null check, so the
        // listener can receive null.
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SGetHealthStatusRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
