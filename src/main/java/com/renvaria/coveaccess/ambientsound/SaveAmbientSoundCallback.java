package com.renvaria.coveaccess.ambientsound;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for the save ambient sound request.
 */
public final class SaveAmbientSoundCallback implements Callback<ActivityRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<ActivityRes> call, Response<ActivityRes> response) {
        // Only the code() value is checked here, and isSuccessful() is never consulted.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // Get Result from the response
            if (response.body() != null) {
                // The comparison ignores case, so "OK" and "ok" both count as success.
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    // The result carries only the code() value, not any field of the body.
                    SaveAmbientSoundRes res = new SaveAmbientSoundRes(response.code());
                    listener.onSuccess(res);
                } else {
                    // A non-ok status reports the body's own message together with the code() value.
                    listener.onError(new CoveApiErrorModel(response.body().getMessage(), response.code()));
                }
            } else {
                int status = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(status), status));
            }
        } else {
            int status = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(status), status));
        }
    }

    @Override
    public void onFailure(Call<ActivityRes> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
