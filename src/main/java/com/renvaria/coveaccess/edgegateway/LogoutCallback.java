/*
 * Handles the logout response, notifying the listener and then wiping stored preferences. A 2xx
 * response counts as success without checking the body. Anything else, or a thrown failure,
 * becomes an error model.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SEgLogoutResponse;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements Callback<SEgLogoutResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SEgLogoutResponse> call, Response<SEgLogoutResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            // The body is passed as is and may be null, for example on a 204.
            listener.onSuccess(apiResponse.body());
            // This runs after onSuccess, so the listener still sees the stored values. A listener
            // that throws stops the clearing.
            PreferenceManager.getInstance().clearAll();
        } else {
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SEgLogoutResponse> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
