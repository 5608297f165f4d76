/*
 * Retrofit callback that sends the BuddiesChallengeDetail data of a 2xx reply with an OK body
 * status to a CoveApiListener. Non-OK statuses and non-2xx codes are reported by HTTP code, and
 * transport failures are converted from the throwable. Each of these paths ends in onError.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.BuddiesChallengeDetail;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BuddiesChallengeDetailCallback implements Callback<CommonResponseGeneric<BuddiesChallengeDetail>> {
    /**
     * Required before the call is enqueued; neither callback checks it for null.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<BuddiesChallengeDetail>> call, Response<CommonResponseGeneric<BuddiesChallengeDetail>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // Only the data object reaches the listener; the status wrapper is dropped.
                listener.onSuccess(response.body().getData());
            } else {
                // For a 2xx reply with a status other than OK, the error message comes from the
                // success code, for example 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<BuddiesChallengeDetail>> call, Throwable throwable) {
        // Covers requests that produced no HTTP reply at all.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
