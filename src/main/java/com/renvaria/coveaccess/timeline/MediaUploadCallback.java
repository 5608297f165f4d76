package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.mediauplaod.model.MediaUploadRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SMediaUploadResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * listener must be set before use; every branch calls it directly.
 */
public final class MediaUploadCallback implements s24<SMediaUploadResponse> {
    public CoveApiListener listener;

    @Override
    public void a(q24<SMediaUploadResponse> call, g34<SMediaUploadResponse> response) {
        if (response.f() && response.a() != null) {

            // Unlike the list callbacks, getData() is passed on without a null check, so a null
            // payload still reaches onSuccess.
            listener.onSuccess(new MediaUploadRes(response.a().getData()));

        } else {
            int httpStatusCode = response.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void b(q24<SMediaUploadResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
