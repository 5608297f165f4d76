package com.renvaria.coveaccess.ambientsound;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Callback for the save ambient sound request.
 */
public final class SaveAmbientSoundCallback implements s24<ActivityRes> {

    public CoveApiListener listener;

    @Override
    public void a(q24<ActivityRes> call, g34<ActivityRes> response) {
        // Only the b() value is checked here, and f() is never consulted.
        if (response.b() == HttpURLConnection.HTTP_OK) {
            // Get Result from the response
            if (response.a() != null) {
                // The comparison ignores case, so "OK" and "ok" both count as success.
                if (response.a().getStatus().equalsIgnoreCase("ok")) {
                    // The result carries only the b() value, not any field of the body.
                    SaveAmbientSoundRes res = new SaveAmbientSoundRes(response.b());
                    listener.onSuccess(res);
                } else {
                    // A non-ok status reports the body's own message together with the b() value.
                    listener.onError(new CoveApiErrorModel(response.a().getMessage(), response.b()));
                }
            } else {
                int status = response.b();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(status), status));
            }
        } else {
            int status = response.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(status), status));
        }
    }

    @Override
    public void b(q24<ActivityRes> call, Throwable throwable) {
        listener.onError(CoveUtil.getErrorModel(throwable));
    }
}
