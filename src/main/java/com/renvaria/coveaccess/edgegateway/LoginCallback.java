/*
 * Handles the login response and stores the returned session in PreferenceManager before notifying
 * the listener. Success needs a 2xx status, a body, non-null data and a status of "OK" in any
 * letter case. Only then are the access token, user id, refresh token and login time saved. Every
 * other outcome reaches the listener as a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.edgegateway.model.EGLoginResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SEGLoginResponse;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<SEGLoginResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SEGLoginResponse> call, Response<SEGLoginResponse> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            // The wrapper carries only the HTTP code and the server message, not the tokens;
            // callers read those from PreferenceManager.
            EGLoginResponse egLoginResponse = new EGLoginResponse(apiResponse.code());
            egLoginResponse.setMessage(apiResponse.body().getMessage());
            // "ok" and "Ok" also pass, because equalsIgnoreCase ignores case.
            if (apiResponse.body().getData() != null && apiResponse.body().getStatus().equalsIgnoreCase("OK")) {
                // The values are saved before onSuccess, so the listener can already read them
                // from PreferenceManager.
                PreferenceManager.getInstance().setAccessToken(apiResponse.body().getData().getAccessToken());
                PreferenceManager.getInstance().setUserId(apiResponse.body().getData().getUserId());
                PreferenceManager.getInstance().setRefreshToken(apiResponse.body().getData().getRefreshToken());
                // The current time in epoch milliseconds.
                PreferenceManager.getInstance().setLoginTime(System.currentTimeMillis());
                listener.onSuccess(egLoginResponse);
            } else {
                // The status here is still 2xx, so an HTTP 200 carrying a non-OK body status is
                // reported with error code 200.
                int errorCode = apiResponse.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
            }
        } else {
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SEGLoginResponse> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
