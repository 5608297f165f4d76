package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.ActivateAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for the Alexa activation request.
 */
public final class ActivateAlexaCallback implements Callback<ActivateAlexaRes> {

    /**
     * Must be assigned before a or b is called, because both methods use it without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<ActivateAlexaRes> call, Response<ActivateAlexaRes> response) {
        final int statusCode = response.code();
        // Success needs both isSuccessful() and a code() value of exactly 200. Any other code, including other
        // 2xx values, goes to onError.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            if (response.body() == null) {
                // A 200 with no body from body() is still reported as an error carrying that status.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
                return;
            }
            // Get Result from the response

            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<ActivateAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
