/*
 * Turns the Retrofit result of an SGetAuthUserInfo request into calls on a CoveApiListener. A
 * successful response with a body passes that body on unchanged. Any other response, and any
 * transport failure, becomes a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetAuthUserInfo;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetAuthUserInfoCallback implements Callback<SGetAuthUserInfo> {

    /**
     * The caller must assign this before the call completes; a null listener throws when either
     * method runs.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetAuthUserInfo> call, Response<SGetAuthUserInfo> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            listener.onSuccess(apiResponse.body());
        } else {
            // A 404 becomes an error model with code 404 and CoveUtil's message for 404. A 2xx
            // response with no body reports its own 2xx code.
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetAuthUserInfo> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
