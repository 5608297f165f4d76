/*
 * Reports the outcome of saving auto heart-rate settings. The listener gets a
 * SaveAutoHRSettingsRes with the status code on a 2xx, and an error model otherwise.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveAutoHRSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveAutoHRSettingsCallback implements Callback<JSONObject> {
    public CoveApiListener<SaveAutoHRSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // Success is judged by the status range alone; e.g. 204 yields SaveAutoHRSettingsRes(204)
        // with no body involved.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveAutoHRSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
