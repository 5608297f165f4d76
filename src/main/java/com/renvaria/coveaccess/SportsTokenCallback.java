package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SportsTokenRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Passes the body from a() straight to the listener when f() is true; any other outcome reaches
 * onFailed.
 */
public final class SportsTokenCallback implements s24<SportsTokenRes> {
    public CoveApiListener listener;

    @Override
    public void a(q24<SportsTokenRes> call, g34<SportsTokenRes> response) {
        if (response.f()) {
            listener.onSuccess(response.a());
        } else {
            // The code from b() picks the message text and is also kept in the error model.
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw are turned into an error model by CoveUtil.getErrorModel.
     */
    @Override
    public void b(q24<SportsTokenRes> call, Throwable t) {
        listener.onFailed(CoveUtil.getErrorModel(t));
    }
}
