/*
 * Turns the Retrofit result of a card-save call into a check-in result or an error for the
 * listener. A success needs a 2xx status and a non-null body, and only the first card of the
 * returned list is converted. Transport failures go through CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CardItemsBean;
import com.renvaria.coveaccess.model.server.STimelineCardSaveResponse;
import com.renvaria.coveaccess.timeline.model.TimeLineCheckInData;
import com.renvaria.coveaccess.timeline.model.TimeLineCheckInRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class CheckInCallback implements Callback<STimelineCardSaveResponse> {
    /**
     * This must be assigned before Retrofit invokes either callback, because every branch calls it
     * without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<STimelineCardSaveResponse> call, Response<STimelineCardSaveResponse> response) {
        if (response.isSuccessful() && response.body() != null) {

            TimeLineCheckInRes checkInRes = new TimeLineCheckInRes();
            if (!CoveUtil.isListEmpty(response.body().getData())) {
                // Only index 0 is used, so any further cards are ignored. The converted value must
                // be a TimeLineCheckInData, or the cast throws ClassCastException.
                checkInRes.setTimeLineCheckInData((TimeLineCheckInData) ((CardItemsBean) response.body().getData().get(0)).covertToTimeLineData());
                listener.onSuccess(checkInRes);
            } else {
                // An empty list is an error, tagged with code() and a fixed message instead of one
                // from CoveUtil.
                listener.onError(new CoveApiErrorModel("TimeLine Empty", response.code()));
            }
        } else {
            // This branch handles a non-2xx status or a 2xx status with a null body. For example,
            // a 404 gives getErrorMessageForCode(404) tagged with 404.
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<STimelineCardSaveResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
