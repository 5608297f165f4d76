package com.renvaria.coveaccess;

import android.util.Log;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.STrackDetailsModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Success is decided by CoveUtil.isResponseValid. The body goes to the listener unchanged.
 */
public final class TrackDetailsCallback implements Callback<STrackDetailsModel> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<STrackDetailsModel> call, Response<STrackDetailsModel> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
            // The log line runs after onSuccess, so the listener already has the result if
            // building this log text throws.
            Log.d("data", "track details :" + new Gson().toJson(response.body()));
        } else {
            // The code from code() chooses the message text and is also kept in the error model.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model through CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<STrackDetailsModel> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
