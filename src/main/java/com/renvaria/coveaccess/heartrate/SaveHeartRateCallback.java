package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Turns a save response into exactly one listener call; the listener must be assigned before
 * either method runs.
 */
public final class SaveHeartRateCallback implements s24<ActivityRes> {

    public CoveApiListener listener;

    @Override
    public void a(q24<ActivityRes> apiCall, g34<ActivityRes> apiResponse) {
        int statusCode = apiResponse.b();
        // Needs both 200 from b() and a non-null a(); anything else reports the message for that
        // code.
        if (apiResponse.b() == 200 && apiResponse.a() != null) {
            // The body status is compared ignoring case, so "OK" also succeeds.
            if (apiResponse.a().getStatus().equalsIgnoreCase("ok")) {
                listener.onSuccess(new SaveHeartRateRes(apiResponse.b()));
            } else {
                listener.onError(new CoveApiErrorModel(apiResponse.a().getMessage(), apiResponse.b()));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void b(q24<ActivityRes> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
