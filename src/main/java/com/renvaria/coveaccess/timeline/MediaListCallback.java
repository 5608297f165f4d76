package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SMediaListResponse;
import com.renvaria.coveaccess.timeline.model.GetMediaListForPlaceRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * listener must be set before either method runs, since every path calls it without a null check.
 */
public final class MediaListCallback implements s24<SMediaListResponse> {
    public CoveApiListener listener;

    @Override
    public void a(q24<SMediaListResponse> call, g34<SMediaListResponse> response) {
        // A null data body is reported as an error with the same code-based message as a failed
        // call.
        if (response.f() && response.a() != null) {
            if (response.a().getData() != null) {
                // The value from b() is stored on the result before the media list is copied in.
                GetMediaListForPlaceRes res = new GetMediaListForPlaceRes(response.b());
                res.setMediaListBeanList(response.a().getData().getMediaListBeanList());
                listener.onSuccess(res);
            } else {
                int httpStatusCode = response.b();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
            }
        } else {
            int httpStatusCode = response.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void b(q24<SMediaListResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
