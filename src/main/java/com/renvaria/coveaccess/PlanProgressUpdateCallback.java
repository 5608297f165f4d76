/*
 * Reads a raw JSONObject response to a plan progress update and hands a PlanProgressUpdateRes to a
 * CoveApiListener. On a successful HTTP call whose status is ok, ignoring case, the result carries
 * the HTTP code and the body's message string. JSON read errors, HTTP errors and transport
 * failures go to onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.preparationplan.requestmodel.PlanProgressUpdateRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class PlanProgressUpdateCallback implements Callback<JSONObject> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        if (response.isSuccessful()) {
            try {
                // org.json's getString throws JSONException when status or message is absent. The
                // catch below turns that into an error carrying the exception message and the HTTP
                // code.
                if (response.body().getString("status").equalsIgnoreCase("ok")) {
                    PlanProgressUpdateRes re = new PlanProgressUpdateRes(response.code());
                    re.setMessage(response.body().getString("message"));
                    listener.onSuccess(re);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError(new CoveApiErrorModel(e.getMessage(), response.code()));
            }
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
