package com.renvaria.coveaccess.livedata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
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
        // Only an exact 200 is passed to the listener as a success carrying that code; any other
        // status is passed as an error.
        if (response.code() == 200) {
            listener.onSuccess(new SaveLiveHealthDataRes(response.code()));
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }

    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
