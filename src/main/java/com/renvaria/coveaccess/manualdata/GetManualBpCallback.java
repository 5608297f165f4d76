/*
 * Turns the Retrofit result of a manual BP fetch into a call on the public listener field, which
 * has to be set before Retrofit invokes either method. The response is checked in three layers:
 * HTTP success, then a non-null body, then a body status of "ok". Only when all three pass is each
 * server session copied into a new ManualBpData and the list delivered as a GetManualBPDataRes.
 * Every other path, network failure included, reaches listener.onError with a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.manualdata.model.ManualBpData;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.FitnessSessionDataBean;
import com.renvaria.coveaccess.model.server.SGetManualBpData;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetManualBpCallback implements Callback<SGetManualBpData> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetManualBpData> call, Response<SGetManualBpData> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // The status match ignores case, so "OK" also passes; any other status forwards
                // the server's own message as the error.
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    List<ManualBpData> manualBpDataList = new ArrayList<>();
                    SGetManualBpData serverRes = response.body();
                    // A null data block or an empty session list still ends in onSuccess, just
                    // with an empty list.
                    if (serverRes.getData() != null && !CoveUtil.isListEmpty(serverRes.getData().getFitnessSessionData())) {
                        for (FitnessSessionDataBean data : serverRes.getData().getFitnessSessionData()) {
                            // Only date, start and end time, session type, systolic, diastolic and
                            // time zone are copied; other bean fields are left out.
                            ManualBpData manualBpData = new ManualBpData();
                            manualBpData.setDate(data.getDate());
                            manualBpData.setEndTime(data.getEndTime());
                            manualBpData.setStartTime(data.getStartTime());
                            manualBpData.setSessionType(data.getSessionType());
                            manualBpData.setSystolic(data.getSystolic());
                            manualBpData.setDiastolic(data.getDiastolic());
                            manualBpData.setTimeZone(data.getTimeZone());
                            manualBpDataList.add(manualBpData);
                        }

                    }
                    listener.onSuccess(new GetManualBPDataRes(manualBpDataList));
                } else {
                    listener.onError(new CoveApiErrorModel(response.body().getMessage()));
                }
            } else {
                // A successful response with no body reports only the HTTP reason phrase.
                listener.onError(new CoveApiErrorModel(response.message()));
            }
        } else {
            // Non-2xx statuses keep their code and CoveUtil maps it to text, so a 500 yields
            // getErrorMessageForCode(500) paired with 500.
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<SGetManualBpData> call, Throwable throwable) {
        // Failures with no HTTP response at all are converted to an error model by CoveUtil.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
