/*
 * Retrofit callback that delivers the data of a create challenge reply to a CoveApiListener's
 * onSuccess when the reply is 2xx with an OK body status. A non-OK status on a 2xx reply is
 * reported with the body's status text as the error message. Non-2xx codes use a message looked up
 * from the code, and thrown failures are converted by CoveUtil.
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

public final class CreateChallengeTertiaryCallback implements Callback<CommonResponseGeneric<CreateFitnessChallengeRes>> {
    /**
     * Set this before the call is enqueued.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Response<CommonResponseGeneric<CreateFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is checked without case, so "ok" also passes; any other status is passed to
            // onError with the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // For example, a 200 reply whose status is "ERROR" produces the message "ERROR"
                // with code 200.
                listener.onError(new CoveApiErrorModel(response.body().getStatus(), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Throwable throwable) {
        // Reached when no HTTP reply arrives.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
