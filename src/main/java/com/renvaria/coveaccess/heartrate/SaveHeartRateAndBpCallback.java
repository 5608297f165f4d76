package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

public final class SaveHeartRateAndBpCallback implements s24<JSONObject> {

    public CoveApiListener listener;

    @Override
    public void a(final q24<JSONObject> apiCall, g34<JSONObject> apiResponse) {
        // Every response that arrives is passed on as a success carrying b(); errors come only
        // from b() below.
        listener.onSuccess(new SaveHeartRateAndBpRes(apiResponse.b()));
    }

    @Override
    public void b(q24<JSONObject> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
