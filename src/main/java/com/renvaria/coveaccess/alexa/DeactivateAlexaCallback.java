package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.DeactivateAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Callback for the Alexa deactivation request.
 */
public final class DeactivateAlexaCallback implements s24<DeactivateAlexaRes> {

    /**
     * Must be assigned before either callback method runs, because it is used without a null
     * check.
     */
    public CoveApiListener listener;

    @Override
    public void a(q24<DeactivateAlexaRes> call, g34<DeactivateAlexaRes> response) {
        final int statusCode = response.b();
        // Only f() together with a b() value of exactly 200 counts as success. Other 2xx codes are
        // treated as errors.
        if (response.f() && response.b() == HttpURLConnection.HTTP_OK) {
            if (response.a() == null) {
                // A 200 whose a() is null becomes an error carrying the status, not a null
                // success.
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
    public void b(q24<DeactivateAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.getErrorModel(throwable));
    }
}
