package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CardItemsBean;
import com.renvaria.coveaccess.model.server.STimelineCardSaveResponse;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsData;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * listener must be assigned before any callback runs; no path checks it for null.
 */
public final class StepsCallback implements s24<STimelineCardSaveResponse> {
    public CoveApiListener listener;

    @Override
    public void a(q24<STimelineCardSaveResponse> call, g34<STimelineCardSaveResponse> response) {
        if (response.f() && response.a() != null) {

            TimeLineStepsRes stepsRes = new TimeLineStepsRes();
            if (!CoveUtil.isListEmpty(response.a().getData())) {
                // Only the first card is read, and the cast expects covertToTimeLineData to return
                // TimeLineStepsData; any other type throws ClassCastException.
                stepsRes.setTimeLineStepsData((TimeLineStepsData) ((CardItemsBean) response.a().getData().get(0)).covertToTimeLineData());
                listener.onSuccess(stepsRes);
            } else {
                // An empty list is an error, tagged with b() and a fixed message.
                listener.onError(new CoveApiErrorModel("TimeLine Empty", response.b()));
            }
        } else {
            int httpStatusCode = response.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void b(q24<STimelineCardSaveResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
