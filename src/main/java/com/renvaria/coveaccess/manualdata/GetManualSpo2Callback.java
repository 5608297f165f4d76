/*
 * Turns the Retrofit result of a manual SPO2 fetch into a call on the public listener field, which
 * must be assigned before Retrofit calls back. The response must be HTTP 2xx, non-null, and carry
 * a status equal to "ok" ignoring case. Each session is then copied into a new
 * SPO2FitnessSessionDataBean and the list is passed on as a GetManualSPO2DataRes. Any other
 * outcome is reported through onError.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetManualSPO2Data;
import com.renvaria.coveaccess.model.server.SPO2FitnessSessionDataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetManualSpo2Callback implements Callback<SGetManualSPO2Data> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetManualSPO2Data> call, Response<SGetManualSPO2Data> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Only a case-insensitive "ok" status counts; anything else passes the body's
                // message to onError.
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    List<SPO2FitnessSessionDataBean> manualSpo2DataList = new ArrayList<>();
                    SGetManualSPO2Data serverRes = response.body();
                    // Missing data or an empty session list still yields onSuccess with an empty
                    // list.
                    if (serverRes.getData() != null && !CoveUtil.isListEmpty(serverRes.getData().getFitnessSessionData())) {
                        for (SPO2FitnessSessionDataBean data : serverRes.getData().getFitnessSessionData()) {
                            // The list holds fresh beans, not the server's objects. Only date, end
                            // and start time, session type, SPO2 value, heart rate and time zone
                            // are copied; other fields stay at their defaults.
                            SPO2FitnessSessionDataBean manualData = new SPO2FitnessSessionDataBean();
                            manualData.setDate(data.getDate());
                            manualData.setEndTime(data.getEndTime());
                            manualData.setStartTime(data.getStartTime());
                            manualData.setSessionType(data.getSessionType());
                            manualData.setSpo2Value(data.getSpo2Value());
                            manualData.setHeartRate(data.getHeartRate());
                            manualData.setTimeZone(data.getTimeZone());
                            manualSpo2DataList.add(manualData);
                        }

                    }
                    listener.onSuccess(new GetManualSPO2DataRes(manualSpo2DataList));
                } else {
                    listener.onError(new CoveApiErrorModel(response.body().getMessage()));
                }
            } else {
                // A 2xx with no body reports the HTTP reason phrase as the message.
                listener.onError(new CoveApiErrorModel(response.message()));
            }
        } else {
            // Non-2xx codes are kept and turned into text by CoveUtil, e.g. 503 gives
            // getErrorMessageForCode(503) with 503.
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<SGetManualSPO2Data> call, Throwable throwable) {
        // Failures without any HTTP response are mapped by CoveUtil.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
