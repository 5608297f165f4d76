/*
 * Retrofit callback that turns an overall-stats HTTP response into a GetOverallStatsRes for the
 * listener, or into a CoveApiErrorModel. Success needs a 2xx code, a body and a status of "ok" in
 * any case. The public listener field must be set before the call completes, since both callbacks
 * use it.
 */
package com.renvaria.coveaccess.activitysession;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetOverallStatsRes;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetOverallStatsResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class OverallStatsCallback
            implements Callback<GetOverallStatsResponse> {

        public CoveApiListener listener;

        @Override
        public void onResponse(Call<GetOverallStatsResponse> call, Response<GetOverallStatsResponse> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    // When the body has no data, an empty response object is sent in place of the
                    // body, so the listener still gets a non-null payload.
                    GetOverallStatsResponse overallStatsResponse = new GetOverallStatsResponse();
                    if(response.body().getData()!=null){
                        overallStatsResponse = response.body();
                    }
                    GetOverallStatsRes res=new GetOverallStatsRes(response.code(),overallStatsResponse);
                    listener.onSuccess(res);
                } else {

                    // The status was not "ok", so the message comes from the HTTP code, not from
                    // the body.
                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));

                }

            } else {

                int code = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));

            }
        }

        @Override
        public void onFailure(Call<GetOverallStatsResponse> call, Throwable t) {
            listener.onError(CoveUtil.toApiErrorModel(t));
        }
    }
