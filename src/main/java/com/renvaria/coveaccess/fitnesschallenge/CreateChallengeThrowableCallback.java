/*
 * Retrofit callback that forwards the CreateFitnessChallengeRes data of a 2xx reply with an OK
 * body status to a CoveApiListener. A non-OK status and a non-2xx code both produce an error
 * message looked up from the HTTP code. A transport failure is converted from its throwable, and
 * each of these outcomes reaches onError.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.CreateFitnessChallengeRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateChallengeThrowableCallback implements Callback<CommonResponseGeneric<CreateFitnessChallengeRes>> {
    /**
     * Must be set before the request is enqueued, since a null value throws in either callback.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Response<CommonResponseGeneric<CreateFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case; a body whose status is not "OK" is reported
            // through onError.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // Here the code is the reply's 2xx value, for example 200, so the message comes
                // from a success code.
                int statusCode = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Throwable throwable) {
        // Covers failures where no HTTP reply exists.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
