package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveHeartRateAndBpCallback implements Callback<JSONObject> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<JSONObject> apiCall, Response<JSONObject> apiResponse) {
        // Every response that arrives is passed on as a success carrying code(); errors come only
        // from onFailure() below.
        listener.onSuccess(new SaveHeartRateAndBpRes(apiResponse.code()));
    }

    @Override
    public void onFailure(Call<JSONObject> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
