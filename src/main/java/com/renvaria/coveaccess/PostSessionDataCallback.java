/*
 * Handles the response to posting run session data. It first logs any body at debug level. It then
 * reports a PostSessionDataResponse to a CoveApiListener when the HTTP code is successful, or a
 * CoveApiErrorModel otherwise. A transport failure goes to onError through
 * CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess;

import android.util.Log;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.runsession.PostSessionDataResponse;
import com.renvaria.coveaccess.runsession.SPostSessionDataResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class PostSessionDataCallback implements Callback<SPostSessionDataResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SPostSessionDataResponse> call, Response<SPostSessionDataResponse> response) {
        // Logging runs before the success check. Retrofit leaves body() null on HTTP errors, so
        // only successful bodies are printed under the tag API Response.
        if (response.body() != null) {
            Log.d("API Response", response.body().toString());
        }
        if (response.isSuccessful()) {
            // The listener gets a new PostSessionDataResponse built from the response code and
            // body.data, null without a body; other body fields are not passed on.
            listener.onSuccess( new PostSessionDataResponse ( response.code(),response.body() != null ? response.body().data : null) );
        } else {
            // The error carries the HTTP code, for example 500, and CoveUtil's message for that
            // code.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SPostSessionDataResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
