/*
 * Converts the generic response to a device heartbeat update into an EGUpdateDeviceHeartBeatRes
 * for the listener. The wrapper is built from the HTTP code, then given the body's message and
 * status. Non-2xx statuses, missing bodies and transport errors reach onError as a
 * CoveApiErrorModel.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.edgegateway.model.EGUpdateDeviceHeartBeatRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.GenericResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateDeviceHeartBeatCallback implements Callback<GenericResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            // The HTTP code, for example 200, is kept alongside the server's own status string.
            EGUpdateDeviceHeartBeatRes egUpdateDeviceHeartBeatRes = new EGUpdateDeviceHeartBeatRes(apiResponse.code());
            egUpdateDeviceHeartBeatRes.setMessage(apiResponse.body().getMessage());
            // The body's status is copied verbatim and is not checked. A 2xx response whose body
            // reports a failure still goes to onSuccess.
            egUpdateDeviceHeartBeatRes.setStatus(apiResponse.body().getStatus());
            listener.onSuccess(egUpdateDeviceHeartBeatRes);
        } else {
            // A 2xx response with no body also ends here, with its 2xx code.
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<GenericResponse> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
