package com.renvaria.coveaccess.livedata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the live health save response and reports it to the assigned listener.
 */
public final class SaveLiveHealthCallback implements Callback<JSONObject> {

    /**
     * Must be set before the call completes, since both callbacks dereference it.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // Only an exact 200 is passed to the listener, as a success carrying that code.
        if (response.code() == 200) {
            listener.onSuccess(new SaveLiveHealthDataRes(response.code()));
        }

    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
