/*
 * Retrofit callback that hands the BuddiesChallengeRes data of a 2xx reply with an OK body status
 * to a CoveApiListener's onSuccess. Non-OK statuses and non-2xx codes are turned into a
 * CoveApiErrorModel keyed by HTTP code, and thrown failures are converted from the throwable. Each
 * outcome ends in exactly one listener call.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.BuddiesChallengeRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BuddiesChallengeRetryCallback implements Callback<CommonResponseGeneric<BuddiesChallengeRes>> {
    /**
     * Set this before the call is enqueued; it is never checked for null.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<BuddiesChallengeRes>> call1, Response<CommonResponseGeneric<BuddiesChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case, so "ok" passes; any other status is reported through
            // onError with the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // The listener receives the data object, not the surrounding status wrapper.
                listener.onSuccess(response.body().getData());
            } else {
                // The code here is the reply's 2xx code, for example 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<BuddiesChallengeRes>> call1, Throwable throwable) {
        // Handles requests that produced no HTTP reply.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
