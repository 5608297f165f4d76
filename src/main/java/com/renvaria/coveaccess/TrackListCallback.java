package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.STrackListModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Uses CoveUtil.isReqSuccess rather than f() to decide between delivering the body and reporting
 * the code from b().
 */
public final class TrackListCallback implements s24<STrackListModel> {

    public CoveApiListener listener;


    @Override
    public void a(q24<STrackListModel> call, g34<STrackListModel> response) {
        if (CoveUtil.isReqSuccess(response)) {
            listener.onSuccess(response.a());
        } else {
            // The code chooses the message text and is also kept in the error model.
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model through CoveUtil.getErrorModel.
     */
    @Override
    public void b(q24<STrackListModel> call, Throwable throwable) {
        listener.onFailed(CoveUtil.getErrorModel(throwable));
    }
}
