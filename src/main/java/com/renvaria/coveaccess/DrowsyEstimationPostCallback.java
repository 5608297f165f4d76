/*
 * Retrofit callback for the drowsiness-estimation post. A 2xx response with a body goes to
 * listener.onSuccess, while other statuses and transport failures become CoveApiErrorModel
 * instances.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.drowsiness.SDrowsyEstimationPostRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class DrowsyEstimationPostCallback implements Callback<SDrowsyEstimationPostRes> {
    /**
     * The caller sets this before enqueueing; both callback methods use it directly.
     */
    public CoveApiListener<SDrowsyEstimationPostRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SDrowsyEstimationPostRes> call, Response<SDrowsyEstimationPostRes> response) {
        // A 2xx with no body is reported as an error carrying that 2xx code.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SDrowsyEstimationPostRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
