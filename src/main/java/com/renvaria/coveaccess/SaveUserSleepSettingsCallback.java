/*
 * Callback for the user sleep settings save. It forwards a SaveUserSleepSettingsRes built from the
 * status code on a 2xx, and a CoveApiErrorModel for other codes or transport failures.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveUserSleepSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveUserSleepSettingsCallback implements Callback<JSONObject> {
    /**
     * Set before enqueueing.
     */
    public CoveApiListener<SaveUserSleepSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // isSuccessful is the whole test, so every status from 200 to 299 is treated as saved.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveUserSleepSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
