package com.renvaria.coveaccess;

import android.util.Log;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.STrackDetailsModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.p63;
import unnamed.q24;
import unnamed.s24;

/**
 * Success is decided by CoveUtil.isReqSuccess. The body goes to the listener unchanged.
 */
public final class TrackDetailsCallback implements s24<STrackDetailsModel> {
    public CoveApiListener listener;

    @Override
    public void a(q24<STrackDetailsModel> call, g34<STrackDetailsModel> response) {
        if (CoveUtil.isReqSuccess(response)) {
            listener.onSuccess(response.a());
            // The log line runs after onSuccess, so the listener already has the result if
            // building this log text throws.
            Log.d("data", "track details :" + new p63().r(response.a()));
        } else {
            // The code from b() chooses the message text and is also kept in the error model.
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model through CoveUtil.getErrorModel.
     */
    @Override
    public void b(q24<STrackDetailsModel> call, Throwable throwable) {
        listener.onFailed(CoveUtil.getErrorModel(throwable));
    }
}
