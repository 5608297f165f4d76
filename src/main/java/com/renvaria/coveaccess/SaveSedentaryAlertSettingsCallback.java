/*
 * Passes the outcome of a sedentary-alert settings save to the listener. It sends a
 * SaveSedentaryAlertSettingsRes with the status code on a 2xx, and a CoveApiErrorModel otherwise.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveSedentaryAlertSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveSedentaryAlertSettingsCallback implements Callback<JSONObject> {
    /**
     * Public field that must be assigned before the response arrives.
     */
    public CoveApiListener<SaveSedentaryAlertSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // Only the status code is used; the JSONObject body is never read.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveSedentaryAlertSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
