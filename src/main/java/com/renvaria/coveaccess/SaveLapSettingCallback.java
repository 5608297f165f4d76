/*
 * Callback for the lap setting save. On a 2xx the listener receives a SaveLapSettingRes with the
 * status code; otherwise it receives a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveLapSettingRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveLapSettingCallback implements Callback<JSONObject> {
    /**
     * Needs to be set before the response arrives; no constructor sets it.
     */
    public CoveApiListener<SaveLapSettingRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // A 2xx with an empty body still counts as success.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveLapSettingRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
