/*
 * Retrofit callback for the do-not-disturb settings save. The listener sees only the status code,
 * wrapped as SaveDNDSettingsRes on a 2xx or as a CoveApiErrorModel otherwise.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveDNDSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveDNDSettingsCallback implements Callback<JSONObject> {
    public CoveApiListener<SaveDNDSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveDNDSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    /**
     * Called when the request could not complete at all, so no status code exists and the
     * throwable is converted instead.
     */
    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
