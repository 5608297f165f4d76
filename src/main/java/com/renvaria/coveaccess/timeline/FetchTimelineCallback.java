package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CardItemsBean;
import com.renvaria.coveaccess.model.server.STimelineCardDataResponse;
import com.renvaria.coveaccess.timeline.model.FetchTimeLineDataRes;
import com.renvaria.coveaccess.timeline.model.TimeLineData;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * listener must be set before use; every branch calls it without a null check.
 */
public final class FetchTimelineCallback implements Callback<STimelineCardDataResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<STimelineCardDataResponse> call, Response<STimelineCardDataResponse> response) {
        // Three outcomes below: a card list is delivered, or an empty or missing list is reported
        // as empty, or any other case is reported with the code from code().
        if (response.isSuccessful() && response.body() != null) {
            STimelineCardDataResponse response1 = response.body();
            if (response1.getData() != null) {
                if (!CoveUtil.isListEmpty(response1.getData().getItems())) {
                    List<TimeLineData> timeLineDataList = new ArrayList<>();
                    // Cards are converted one by one, so the result keeps the order of getData().
                    for (CardItemsBean cardItemsBean : response1.getData().getItems()) {
                        timeLineDataList.add(cardItemsBean.covertToTimeLineData());
                    }
                    FetchTimeLineDataRes timeLineRes = new FetchTimeLineDataRes(response.code());
                    timeLineRes.setTimeLineDataList(timeLineDataList);
                    listener.onSuccess(timeLineRes);
                } else {
                    // Both empty cases report the fixed code 200 instead of the value from code(), so
                    // listeners see the same code whether the list is empty or absent.
                    listener.onError(new CoveApiErrorModel("TimeLine Empty", 200));
                }
            } else {
                listener.onError(new CoveApiErrorModel("TimeLine Empty", 200));
            }
        } else {
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<STimelineCardDataResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
