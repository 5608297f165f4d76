package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CardItemsBean;
import com.renvaria.coveaccess.model.server.STimelineCardSaveResponse;
import com.renvaria.coveaccess.timeline.model.TimeLineCheckInData;
import com.renvaria.coveaccess.timeline.model.TimeLineCheckInRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * listener must be assigned before any callback runs; no path checks it for null.
 */
public final class CheckInCallback implements s24<STimelineCardSaveResponse> {
    public CoveApiListener listener;

    @Override
    public void a(q24<STimelineCardSaveResponse> call, g34<STimelineCardSaveResponse> response) {
        if (response.f() && response.a() != null) {

            TimeLineCheckInRes checkInRes = new TimeLineCheckInRes();
            // Only the first card is used; any further items in the list are ignored.
            if (!CoveUtil.isListEmpty(response.a().getData())) {
                // The cast expects covertToTimeLineData to return a TimeLineCheckInData here; any
                // other type throws ClassCastException.
                checkInRes.setTimeLineCheckInData((TimeLineCheckInData) ((CardItemsBean) response.a().getData().get(0)).covertToTimeLineData());
                listener.onSuccess(checkInRes);
            } else {
                // An empty list is an error, tagged with b() and a fixed message instead of one
                // from CoveUtil.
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
