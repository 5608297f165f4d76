/*
 * Turns the Retrofit result of a manual mixed-data fetch into a call on the public listener field,
 * which must be set before either method runs. A response counts as success only if it is HTTP
 * 2xx, has a body, and that body's status equals "ok" ignoring case. Each server session is then
 * rebuilt as a ManualMixedData and the list is sent as a GetManualMixedDataRes. Other outcomes
 * reach onError with the body message, the reason phrase, a code-based message or a converted
 * exception.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.manualdata.model.ManualMixedData;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.FitnessSessionDataBean;
import com.renvaria.coveaccess.model.server.SGetManualMixedData;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetManualMixedCallback implements Callback<SGetManualMixedData> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetManualMixedData> call, Response<SGetManualMixedData> response) {
        // isSuccessful covers every 2xx code, not only 200.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // A status other than "ok" in any case is an error carrying the server's message
                // text.
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    List<ManualMixedData> mixedDataList = new ArrayList<>();
                    SGetManualMixedData serverRes = response.body();
                    // No data block or an empty session list still gives onSuccess with an empty
                    // list, not an error.
                    if (serverRes.getData() != null && !CoveUtil.isListEmpty(serverRes.getData().getFitnessSessionData())) {
                        for (FitnessSessionDataBean data : serverRes.getData().getFitnessSessionData()) {
                            // Thirteen fields are copied, from date through systolic; session type
                            // is not among them, so it stays at ManualMixedData's default.
                            ManualMixedData manualData = new ManualMixedData();
                            manualData.setDate(data.getDate());
                            manualData.setActivityType(data.getActivityType());
                            manualData.setTimeZone(data.getTimeZone());
                            manualData.setDiastolic(data.getDiastolic());
                            manualData.setTemperature(data.getTemperature());
                            manualData.setSpo2(data.getSpo2());
                            manualData.setCalories(data.getCalories());
                            manualData.setStress(data.getStress());
                            manualData.setHeartRate(data.getHeartRate());
                            manualData.setDuration(data.getDuration());
                            manualData.setEndTime(data.getEndTime());
                            manualData.setStartTime(data.getStartTime());
                            manualData.setSystolic(data.getSystolic());
                            mixedDataList.add(manualData);
                        }

                    }
                    listener.onSuccess(new GetManualMixedDataRes(mixedDataList));
                } else {
                    listener.onError(new CoveApiErrorModel(response.body().getMessage()));
                }
            } else {
                // A 2xx with an empty body falls back to the HTTP reason phrase as the message.
                listener.onError(new CoveApiErrorModel(response.message()));
            }
        } else {
            // For non-2xx, the code is kept and CoveUtil supplies the text, e.g. 401 gives
            // getErrorMessageForCode(401) with code 401.
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<SGetManualMixedData> call, Throwable throwable) {
        // Network or conversion failures go through CoveUtil.toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
