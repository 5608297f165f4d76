/*
 * Maps the quick-reply settings save response onto the listener. It passes a
 * SaveQuickReplySettingsRes carrying the status code for a 2xx, and a CoveApiErrorModel from
 * CoveUtil otherwise.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveQuickReplySettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveQuickReplySettingsCallback implements Callback<JSONObject> {
    public CoveApiListener<SaveQuickReplySettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // For example, a 201 becomes SaveQuickReplySettingsRes(201); the body is not consulted.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveQuickReplySettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    /**
     * Runs when no HTTP response exists, so the throwable is converted instead of a code.
     */
    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
