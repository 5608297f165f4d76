/*
 * Retrofit callback that passes the CreateFitnessChallengeRes data of a 2xx reply with an OK body
 * status to a CoveApiListener. Unlike a code-based lookup, a non-OK status on a 2xx reply is
 * reported with that status text as the message. Non-2xx codes and transport failures are reported
 * through CoveUtil.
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

public final class CreateChallengeSecondaryCallback implements Callback<CommonResponseGeneric<CreateFitnessChallengeRes>> {
    /**
     * Must be assigned before enqueueing; neither callback checks it.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Response<CommonResponseGeneric<CreateFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is compared without case, so "ok" counts; any other status calls onError
            // with that status and the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // For example, a status of "FAILED" on a 200 reply yields an error with message
                // "FAILED" and code 200.
                listener.onError(new CoveApiErrorModel(response.body().getStatus(), response.code()));
            }
        } else {
            int code = response.code();
            // Only this branch looks up a message from the HTTP code.
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Throwable throwable) {
        // Handles requests that produced no reply.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
