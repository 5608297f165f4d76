/*
 * Retrofit callback that forwards the CreateFitnessChallengeRes data of a 2xx reply with an OK
 * body status to a CoveApiListener's onSuccess. Any other status, a code outside 200–299 or a
 * thrown failure becomes a CoveApiErrorModel passed to onError, so every completed request ends in
 * exactly one listener call.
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

public final class CreateChallengeFallbackCallback implements Callback<CommonResponseGeneric<CreateFitnessChallengeRes>> {
    /**
     * Needs a value before enqueueing; it is used without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Response<CommonResponseGeneric<CreateFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status matches without case, so "OK" and "ok" both count; any other status is
            // reported through onError with the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // The listener receives the data payload, not the full body.
                listener.onSuccess(response.body().getData());
            } else {
                // Reports the 2xx code, for example 200, because the body's own status is
                // discarded.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Throwable throwable) {
        // Converts failures that produced no HTTP reply.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
