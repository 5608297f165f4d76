package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SportsUserPrefResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Hands the body from a() to the listener unchanged when f() is true, even if that body is null.
 */
public final class SportsUserPrefCallback implements s24<SportsUserPrefResponse> {
    public CoveApiListener listener;

    @Override
    public void a(q24<SportsUserPrefResponse> call, g34<SportsUserPrefResponse> response) {
        if (response.f()) {
            listener.onSuccess(response.a());
        } else {
            // The code from b() picks the message text and is also kept in the error model.
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model via CoveUtil.getErrorModel.
     */
    @Override
    public void b(q24<SportsUserPrefResponse> call, Throwable t) {
        listener.onFailed(CoveUtil.getErrorModel(t));
    }
}
