/*
 * Retrofit callback for saving SpO2 data. On a 200 whose body status is "ok", it sends an empty
 * SaveSpo2DataRes holding the code to the listener. A 200 with another status reports the server's
 * message, and a missing body, another code or a transport failure reports a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.spo2;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveSpo2Callback implements Callback<ActivityRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<ActivityRes> call,
                           final Response<ActivityRes> response) {
        // Checks the exact code rather than isSuccessful, so any code other than 200 goes to the
        // outer else.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            if (response.body() != null) {
                // Case-insensitive match, and getStatus must be non-null.
                if (response.body()
                        .getStatus()
                        .equalsIgnoreCase("ok")) {
                    final SaveSpo2DataRes res = new SaveSpo2DataRes(response.code());
                    listener.onSuccess(res);
                } else {
                    // Keeps the server message and code 200, so callers can tell a rejected save
                    // from an HTTP error.
                    listener.onError(new CoveApiErrorModel(response.body()
                            .getMessage(), response.code()));
                }
            } else {
                // A 200 without a body is reported the same way as a bad status code.
                final int statusCode = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
            }
        } else {
            final int statusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(final Call<ActivityRes> call, final Throwable t) {
        // Raised when no response arrives, so the model comes from the throwable.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
