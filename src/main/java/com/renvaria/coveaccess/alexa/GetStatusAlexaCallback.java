package com.renvaria.coveaccess.alexa;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.alexa.model.response.GetStatusAlexaRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Callback for the Alexa status request.
 */
public final class GetStatusAlexaCallback implements s24<GetStatusAlexaRes> {

    /**
     * Must be assigned before a or b runs, because neither method checks it for null.
     */
    public CoveApiListener listener;

    @Override
    public void a(q24<GetStatusAlexaRes> call, g34<GetStatusAlexaRes> response) {
        final int statusCode = response.b();
        // Both f() and a b() value of exactly 200 are required. Any other code, including other
        // 2xx values, reaches onError.
        if (response.f() && response.b() == HttpURLConnection.HTTP_OK) {
            if (response.a() == null) {
                // A missing body from a() on a 200 is reported as an error with that status.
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
    public void b(q24<GetStatusAlexaRes> call, Throwable throwable) {
        listener.onError(CoveUtil.getErrorModel(throwable));
    }
}
