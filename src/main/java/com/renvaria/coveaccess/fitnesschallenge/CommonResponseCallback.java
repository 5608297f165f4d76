/*
 * Retrofit callback for replies with no typed payload. A 2xx reply whose CommonResponseClass
 * status is OK passes the whole body to a CoveApiListener's onSuccess. Any other status, a non-2xx
 * code or a transport failure ends in onError.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseClass;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommonResponseCallback implements Callback<CommonResponseClass> {
    /**
     * Must be assigned before the call is enqueued.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseClass> call, Response<CommonResponseClass> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // The full body is passed, because this response class has no generic data field
                // to unwrap.
                listener.onSuccess(response.body());
            } else {
                // Uses the 2xx code of the reply, for example 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }
    }

    @Override
    public void onFailure(Call<CommonResponseClass> call, Throwable t) {
        // Converts a failure that produced no HTTP reply.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
