/*
 * Reports the outcome of an HRV save to `listener`. A 200 response with a body succeeds only when
 * the body's status reads "ok" in any letter case. Other cases become errors with either the
 * server's message or the message for the HTTP code.
 */
package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveHrvCallback implements Callback<ActivityRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<ActivityRes> apiCall, Response<ActivityRes> apiResponse) {
        int statusCode = apiResponse.code();
        // Needs both 200 from code() and a non-null body(); anything else reports the message for that
        // code.
        if (apiResponse.code() == 200 && apiResponse.body() != null) {
            // Case is ignored, so "OK" and "ok" both count as success.
            if (apiResponse.body().getStatus().equalsIgnoreCase("ok")) {
                listener.onSuccess(new SaveHrvDataRes(apiResponse.code()));
            } else {
                // The error carries the server's message together with the 200 code.
                listener.onError(new CoveApiErrorModel(apiResponse.body().getMessage(), apiResponse.code()));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<ActivityRes> apiCall, Throwable throwable) {
        // Network failures are mapped from the `Throwable` without any status check.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
