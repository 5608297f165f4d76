package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SportsTokenRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Passes the body from body() straight to the listener when isSuccessful() is true; any other outcome reaches
 * onError.
 */
public final class SportsTokenCallback implements Callback<SportsTokenRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SportsTokenRes> call, Response<SportsTokenRes> response) {
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            // The code from code() picks the message text and is also kept in the error model.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw are turned into an error model by CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<SportsTokenRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
