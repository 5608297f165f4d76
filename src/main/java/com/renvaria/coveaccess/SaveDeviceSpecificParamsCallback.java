/*
 * Callback for saving device-specific parameters. A 2xx status is wrapped in
 * SaveDeviceSpecificParamsRes, and any other status in a CoveApiErrorModel with the message
 * CoveUtil supplies for that code.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveDeviceSpecificParamsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveDeviceSpecificParamsCallback implements Callback<JSONObject> {
    /**
     * Assigned by the caller before enqueueing.
     */
    public CoveApiListener<SaveDeviceSpecificParamsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // The response body plays no part; e.g. a 200 becomes SaveDeviceSpecificParamsRes(200).
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveDeviceSpecificParamsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
