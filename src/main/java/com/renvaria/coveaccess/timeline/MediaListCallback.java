/*
 * Converts the result of a media-list request into a GetMediaListForPlaceRes or an error for the
 * listener. A success needs a 2xx status, a body and a non-null data object. Every other response
 * becomes an error built from the status code, and transport failures go through
 * CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SMediaListResponse;
import com.renvaria.coveaccess.timeline.model.GetMediaListForPlaceRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class MediaListCallback implements Callback<SMediaListResponse> {
    /**
     * This must be assigned before either callback runs, since no path checks it for null.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SMediaListResponse> call, Response<SMediaListResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            // A 2xx body whose data is null is reported like an HTTP error, so the message comes
            // from getErrorMessageForCode for a success code such as 200.
            if (response.body().getData() != null) {
                // The value from code() is stored on the result before the media list is copied in.
                GetMediaListForPlaceRes res = new GetMediaListForPlaceRes(response.code());
                // The list is passed on as returned, so an empty or null media list still counts
                // as a success, unlike the empty checks in the card callbacks.
                res.setMediaListBeanList(response.body().getData().getMediaList());
                listener.onSuccess(res);
            } else {
                int httpStatusCode = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
            }
        } else {
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<SMediaListResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
