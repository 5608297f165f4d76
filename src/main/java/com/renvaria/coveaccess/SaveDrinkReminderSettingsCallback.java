/*
 * Retrofit callback for the drink-reminder settings save, reducing the response to its status
 * code. It gives SaveDrinkReminderSettingsRes on a 2xx, and a CoveApiErrorModel for other codes or
 * transport failures.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveDrinkReminderSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveDrinkReminderSettingsCallback implements Callback<JSONObject> {
    /**
     * Public field the caller fills in before the request is enqueued.
     */
    public CoveApiListener<SaveDrinkReminderSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // isSuccessful covers the whole 200 to 299 range, so 201 or 204 also count as saved.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveDrinkReminderSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
