/*
 * Converts the generic response to a session update into an EGUpdateSessionResponse for the
 * listener. It follows the same rules as the other GenericResponse callbacks: a 2xx status with a
 * body succeeds, and any other result becomes a CoveApiErrorModel. The wrapper records the HTTP
 * code and copies the body's message and status.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.edgegateway.model.EGUpdateSessionResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.GenericResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateSessionCallback implements Callback<GenericResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            // The constructor takes only the HTTP code; the other fields are set afterwards.
            EGUpdateSessionResponse egUpdateSessionResponse = new EGUpdateSessionResponse(apiResponse.code());
            egUpdateSessionResponse.setMessage(apiResponse.body().getMessage());
            egUpdateSessionResponse.setStatus(apiResponse.body().getStatus());
            // The body's status is passed on without being checked, so the listener decides what
            // it means.
            listener.onSuccess(egUpdateSessionResponse);
        } else {
            // A null body on a 2xx status reports that 2xx code as the error.
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<GenericResponse> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
