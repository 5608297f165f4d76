package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.ActivateAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Callback for the Alexa activation request.
 */
public final class ActivateAlexaCallback implements s24<ActivateAlexaRes> {

    /**
     * Must be assigned before a or b is called, because both methods use it without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void a(q24<ActivateAlexaRes> call, g34<ActivateAlexaRes> response) {
        final int statusCode = response.b();
        // Success needs both f() and a b() value of exactly 200. Any other code, including other
        // 2xx values, goes to onError.
        if (response.f() && response.b() == HttpURLConnection.HTTP_OK) {
            if (response.a() == null) {
                // A 200 with no body from a() is still reported as an error carrying that status.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(statusCode), statusCode));
                return;
            }
            // Get Result from the response

            listener.onSuccess(response.a());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(statusCode), statusCode));
        }
    }

    @Override
    public void b(q24<ActivateAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.getErrorModel(throwable));
    }
}
