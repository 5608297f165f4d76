/*
 * Turns the Retrofit result of an SEgGetUserDetails request into listener calls. The parsed body
 * goes to onSuccess only when the status is 2xx and a body exists. Otherwise an error model is
 * built from the HTTP code, or from the thrown error.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SEgGetUserDetails;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetUserDetailsCallback implements Callback<SEgGetUserDetails> {

    /**
     * Assigned by the caller before enqueueing; a null value makes both callbacks throw.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SEgGetUserDetails> call, Response<SEgGetUserDetails> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            listener.onSuccess(apiResponse.body());
        } else {
            // A 2xx response with an absent body lands here too, so its error code can be 200 or
            // 204.
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SEgGetUserDetails> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
