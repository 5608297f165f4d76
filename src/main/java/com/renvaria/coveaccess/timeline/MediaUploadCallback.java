/*
 * Delivers the data from a media-upload response to the listener wrapped in a MediaUploadRes when
 * the status is 2xx and a body exists. Otherwise it reports an error built from the status code,
 * or from the Throwable on transport failure.
 */
package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.mediauplaod.model.MediaUploadRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SMediaUploadResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class MediaUploadCallback implements Callback<SMediaUploadResponse> {
    /**
     * This must be set before the call completes, because it is used without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SMediaUploadResponse> call, Response<SMediaUploadResponse> response) {
        if (response.isSuccessful() && response.body() != null) {

            // getData() is not checked, so a null data value still reaches onSuccess inside the
            // MediaUploadRes.
            listener.onSuccess(new MediaUploadRes(response.body().getData()));

        } else {
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<SMediaUploadResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
