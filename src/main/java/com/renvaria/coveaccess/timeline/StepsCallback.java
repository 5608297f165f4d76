/*
 * Turns the Retrofit result of a card-save call into a steps result or an error for the listener.
 * A success needs a 2xx status, a non-null body and a non-empty data list, and only the first card
 * is converted. Transport failures go through CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CardItemsBean;
import com.renvaria.coveaccess.model.server.STimelineCardSaveResponse;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsData;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class StepsCallback implements Callback<STimelineCardSaveResponse> {
    /**
     * This must be assigned before Retrofit calls back, because each branch calls it directly.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<STimelineCardSaveResponse> call, Response<STimelineCardSaveResponse> response) {
        if (response.isSuccessful() && response.body() != null) {

            TimeLineStepsRes stepsRes = new TimeLineStepsRes();
            if (!CoveUtil.isListEmpty(response.body().getData())) {
                // Only the first card is used. covertToTimeLineData must return a
                // TimeLineStepsData, or the cast throws ClassCastException.
                stepsRes.setTimeLineStepsData((TimeLineStepsData) ((CardItemsBean) response.body().getData().get(0)).covertToTimeLineData());
                listener.onSuccess(stepsRes);
            } else {
                // An empty list is an error, tagged with code() and a fixed message.
                listener.onError(new CoveApiErrorModel("TimeLine Empty", response.code()));
            }
        } else {
            // This branch covers a non-2xx status or a null body. For example, a 403 yields
            // getErrorMessageForCode(403) tagged 403.
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<STimelineCardSaveResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
