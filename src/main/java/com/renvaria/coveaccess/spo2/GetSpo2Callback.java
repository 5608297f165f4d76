/*
 * Retrofit callback that turns an SpO2 fetch response into a GetSpo2DataRes for the listener. Each
 * server Spo2DataBean is converted through Spo2Utils.toSpo2Data, and the list is attached to the
 * result. A reply whose status is "OK" but has no data yields onSuccess(null). Any other reply, a
 * non-200 code, a missing body or a transport failure reaches onError.
 */
package com.renvaria.coveaccess.spo2;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetSpo2DataRes;
import com.renvaria.coveaccess.model.server.Spo2DataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetSpo2Callback implements Callback<SGetSpo2DataRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<SGetSpo2DataRes> call,
                           final Response<SGetSpo2DataRes> response) {
        // Read once so the final error branch can report it.
        final int statusCode = response.code();
        // Only an exact 200 with a body continues. A 204 counts as successful but falls to the
        // error branch.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
            final GetSpo2DataRes getSpo2DataRes = new GetSpo2DataRes(response.code());
            final List<Spo2Data> spo2DataList = new ArrayList<>();
            // Data must be non-null and its fitness list non-empty before converting. Otherwise
            // the server status decides the outcome.
            if (response.body()
                    .getData() != null && !CoveUtil.isListEmpty(response.body()
                    .getData()
                    .getFitnessData())) {
                for (final Spo2DataBean spo2DataBean : response.body()
                        .getData()
                        .getFitnessData()) {
                    final Spo2Data spo2Data = Spo2Utils.toSpo2Data(spo2DataBean);
                    spo2DataList.add(spo2Data);
                }
                // Order follows the server list, since beans are appended one by one.
                getSpo2DataRes.setSpo2DataList(spo2DataList);
                listener.onSuccess(getSpo2DataRes);
            } else if (response.body()
                    .getStatus()
                    .equalsIgnoreCase("OK")) {
                // Listeners get null rather than an empty result, so onSuccess handlers must
                // accept null.
                listener.onSuccess(null);
            } else {
                // Uses the server's own message, and no status code is passed to the error model.
                listener.onError(new CoveApiErrorModel(response.body()
                        .getMessage()));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(final Call<SGetSpo2DataRes> call, final Throwable t) {
        // Network or conversion failures are turned into an error model from the throwable.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
