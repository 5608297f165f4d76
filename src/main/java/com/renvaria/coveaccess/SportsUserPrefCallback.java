package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SportsUserPrefResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Hands the body from body() to the listener unchanged when isSuccessful() is true, even if that body is null.
 */
public final class SportsUserPrefCallback implements Callback<SportsUserPrefResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SportsUserPrefResponse> call, Response<SportsUserPrefResponse> response) {
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            // The code from code() picks the message text and is also kept in the error model.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model via CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<SportsUserPrefResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
