/*
 * Forwards the result of a session-data request to a CoveApiListener by unwrapping the body's data
 * field into a GetSessionDataResponse. HTTP errors and transport failures reach onError as a
 * CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.runsession.GetSessionDataResponse;
import com.renvaria.coveaccess.runsession.SGetSessionDataResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class GetSessionDataCallback implements Callback<SGetSessionDataResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetSessionDataResponse> call, Response<SGetSessionDataResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Success needs isSuccessful() and a body; only the code and body.data are wrapped
            // for the listener.
            listener.onSuccess(new GetSessionDataResponse(response.code(),response.body().data));
        } else {
            // This branch also takes a successful code that arrives without a body, so a 204
            // becomes an error carrying code 204 and CoveUtil's message for it.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetSessionDataResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
