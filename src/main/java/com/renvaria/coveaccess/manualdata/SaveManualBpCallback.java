/*
 * Reports the result of saving manual BP data to the public listener, which must be set before
 * Retrofit calls back. Any 2xx counts as success and yields a SaveManualBpDataRes holding the HTTP
 * code. Other codes and transport failures become a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class SaveManualBpCallback implements Callback<JsonObject> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            // The result holds the HTTP code, so a 201 passes as 201 rather than being forced to
            // 200.
            SaveManualBpDataRes res = new SaveManualBpDataRes(response.code());
            JsonObject body = response.body();
            // Each field is read only if the body exists and has that key; otherwise it stays
            // unset and success is still reported.
            if (body != null && body.has("message")) {
                res.setMessage(body.get("message").getAsString());
            }
            if (body != null && body.has("status")) {
                res.setStatus(body.get("status").getAsString());
            }
            listener.onSuccess(res);
        } else {
            // Non-2xx keeps its code, with text from CoveUtil.
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
