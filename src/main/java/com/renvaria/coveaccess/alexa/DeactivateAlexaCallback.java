package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.DeactivateAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for the Alexa deactivation request.
 */
public final class DeactivateAlexaCallback implements Callback<DeactivateAlexaRes> {

    /**
     * Must be assigned before either callback method runs, because it is used without a null
     * check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<DeactivateAlexaRes> call, Response<DeactivateAlexaRes> response) {
        final int statusCode = response.code();
        // Only isSuccessful() together with a code() value of exactly 200 counts as success. Other 2xx codes are
        // treated as errors.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            if (response.body() == null) {
                // A 200 whose body() is null becomes an error carrying the status, not a null
                // success.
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
    public void onFailure(Call<DeactivateAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
