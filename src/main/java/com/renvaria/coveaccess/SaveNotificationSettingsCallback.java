/*
 * Retrofit callback for the notification settings save. A 2xx becomes a
 * SaveNotificationSettingsRes with the code, and other statuses and transport failures become a
 * CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveNotificationSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveNotificationSettingsCallback implements Callback<JSONObject> {
    /**
     * Set this before enqueueing, because both callback methods call it directly.
     */
    public CoveApiListener<SaveNotificationSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // The JSONObject body is not read; the status code alone is kept.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveNotificationSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
