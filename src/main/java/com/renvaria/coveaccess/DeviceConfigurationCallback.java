/*
 * Retrofit callback that hands a device-configuration response to the listener. It accepts only an
 * exact 200 with a body and maps every other outcome to a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.DeviceConfigurationRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class DeviceConfigurationCallback implements Callback<DeviceConfigurationRes> {
    /**
     * Must be assigned before the call completes, because no constructor sets it.
     */
    public CoveApiListener<DeviceConfigurationRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<DeviceConfigurationRes> call, Response<DeviceConfigurationRes> response) {
        // isSuccessful alone would accept 201 or 204; the extra check on 200 sends those to
        // onError too.
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<DeviceConfigurationRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
