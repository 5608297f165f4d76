package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.GetStatusAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for the Alexa status request.
 */
public final class GetStatusAlexaCallback implements Callback<GetStatusAlexaRes> {

    /**
     * Must be assigned before a or b runs, because neither method checks it for null.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GetStatusAlexaRes> call, Response<GetStatusAlexaRes> response) {
        final int statusCode = response.code();
        // Both isSuccessful() and a code() value of exactly 200 are required. Any other code, including other
        // 2xx values, reaches onError.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            if (response.body() == null) {
                // A missing body from body() on a 200 is reported as an error with that status.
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
    public void onFailure(Call<GetStatusAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
