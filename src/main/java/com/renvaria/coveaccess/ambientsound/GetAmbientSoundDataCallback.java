/*
 * Retrofit callback that turns the ambient sound HTTP response into listener events. Each server
 * bean is converted through AmbientSoundUtils, and the results are wrapped with the status code in
 * a GetAmbientSoundDataRes. Each path through onResponse or onFailure makes one listener call.
 */
package com.renvaria.coveaccess.ambientsound;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.AmbientSoundDataBean;
import com.renvaria.coveaccess.model.server.SGetAmbientSoundDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for the get ambient sound data request.
 */
public final class GetAmbientSoundDataCallback implements Callback<SGetAmbientSoundDataRes> {

    /**
     * Must be set before the response arrives, because it is dereferenced without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetAmbientSoundDataRes> call, Response<SGetAmbientSoundDataRes> response) {
        final int statusCode = response.code();
        // Success requires both isSuccessful() and exactly 200. Any other code, even another 2xx,
        // goes to onError with the message from getErrorMessageForCode.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            if (response.body() == null) {
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
                return;
            }
            // Get Result from the response
            GetAmbientSoundDataRes getAmbientSoundDataRes = new GetAmbientSoundDataRes(response.code());
            ArrayList<AmbientSoundData> dataList = new ArrayList<>();
            // A non-empty list is converted in order and sent as the result. A null data block or
            // an empty list falls through to the status check.
            if (response.body().getData() != null && !CoveUtil.isListEmpty(response.body().getData().getAmbientSoundDataList())) {
                for (AmbientSoundDataBean bean : response.body().getData().getAmbientSoundDataList()) {
                    dataList.add(AmbientSoundUtils.toAmbientSoundData(bean));
                }
                getAmbientSoundDataRes.setAmbientSoundDataList(dataList);
                listener.onSuccess(getAmbientSoundDataRes);
            } else if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // An empty result whose status equals OK in any letter case counts as success with
                // a null payload, so listeners must accept null.
                listener.onSuccess(null);
            } else {
                // Any other status reports the body's own message with no status code.
                CoveApiErrorModel coveApiErrorModel = new CoveApiErrorModel(response.body().getMessage());
                listener.onError(coveApiErrorModel);
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<SGetAmbientSoundDataRes> call, Throwable throwable) {
        // Failures that Retrofit reports without a response are mapped through toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
