/*
 * Retrofit callback for the weather settings save. A 2xx becomes a SaveWeatherSettingsRes holding
 * the code, and any other status a CoveApiErrorModel from CoveUtil.getErrorMessageForCode.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SaveWeatherSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveWeatherSettingsCallback implements Callback<JSONObject> {
    public CoveApiListener<SaveWeatherSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // The body type is JSONObject, but only the status code is passed on.
        if (response.isSuccessful()) {
            listener.onSuccess(new SaveWeatherSettingsRes(response.code()));
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    /**
     * Network-level failures are mapped through CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
