/*
 * Converts the all-sessions response into a GetAllSessionResponse for a CoveApiListener. Any
 * successful HTTP code counts as success, without a status check. Unsuccessful codes and transport
 * failures become CoveApiErrorModel values.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.runsession.GetAllSessionResponse;
import com.renvaria.coveaccess.runsession.SGetAllSessionResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class GetAllSessionCallback implements Callback<SGetAllSessionResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetAllSessionResponse> call, Response<SGetAllSessionResponse> response) {
        if (response.isSuccessful()) {
            SGetAllSessionResponse body = response.body();
            // A successful response without a body still reaches onSuccess, wrapped with the HTTP
            // code and null data, for example 204 and null.
            listener.onSuccess( new GetAllSessionResponse( response.code(), body != null ? body.data : null));
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetAllSessionResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
