/*
 * Retrofit callback for the drowsiness, fatigue and stress data post. It forwards a 2xx body to
 * the listener and turns other statuses, or a request that never completed, into a
 * CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.drowsyfatiguestress.SDrowsyFatigueStressDataPostRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class DrowsyFatigueStressDataPostCallback implements Callback<SDrowsyFatigueStressDataPostRes> {
    /**
     * Public and set from outside; it has to be assigned before Retrofit calls either method.
     */
    public CoveApiListener<SDrowsyFatigueStressDataPostRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SDrowsyFatigueStressDataPostRes> call, Response<SDrowsyFatigueStressDataPostRes> response) {
        // Both checks must pass; a 204 with no content goes to onError with code 204.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SDrowsyFatigueStressDataPostRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
