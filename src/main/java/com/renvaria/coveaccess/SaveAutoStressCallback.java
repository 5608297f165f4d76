/*
 * Maps the result of a save request onto a CoveApiListener, with a result object when it succeeds
 * and a CoveApiErrorModel when it does not.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userdevicesetting.SaveAutoStressSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * On success the JSON body is never read; only the code from code() goes into
 * SaveAutoStressSettingsRes.
 */
public final class SaveAutoStressCallback  implements Callback<JSONObject> {
    /**
     * Set this before the request completes, because it is used without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

        if (response.isSuccessful()) {
            listener.onSuccess(new SaveAutoStressSettingsRes(response.code()));
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }

    }

    /**
     * A thrown failure, such as no network response, also ends in onError, so the listener hears
     * back on every path.
     */
    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
