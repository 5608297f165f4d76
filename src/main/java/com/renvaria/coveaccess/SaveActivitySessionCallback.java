package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userdevicesetting.SaveActivitySessionRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * On success the JSON body is never read; only the code from b() goes into SaveActivitySessionRes.
 */
public final class SaveActivitySessionCallback  implements s24<JSONObject> {
    public CoveApiListener listener;

    @Override
    public void a(q24<JSONObject> call, g34<JSONObject> response) {

        if (response.f()) {
            listener.onSuccess(new SaveActivitySessionRes(response.b()));
        } else {
            // The same code chooses the message text and stays in the error model.
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }

    }

    @Override
    public void b(q24<JSONObject> call, Throwable t) {
        listener.onFailed(CoveUtil.getErrorModel(t));
    }
}
