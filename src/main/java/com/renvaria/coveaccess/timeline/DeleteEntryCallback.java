package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.timeline.model.DeleteTimeLineEnteryRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * listener must be assigned before the call completes.
 */
public final class DeleteEntryCallback implements s24<JSONObject> {
    public CoveApiListener listener;

    @Override
    public void a(q24<JSONObject> call, g34<JSONObject> response) {
        // Only f() decides the outcome; a() is never read, so an absent body still counts as
        // success.
        if (response.f()) {
            listener.onSuccess(new DeleteTimeLineEnteryRes(response.b()));
        } else {
            int httpStatusCode = response.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void b(q24<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
