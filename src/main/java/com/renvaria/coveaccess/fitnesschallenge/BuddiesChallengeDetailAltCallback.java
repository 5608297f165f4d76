/*
 * Retrofit callback that delivers a BuddiesChallengeDetail from a 2xx reply with an OK body status
 * to a CoveApiListener's onSuccess. A non-OK status, a non-2xx code or a transport failure
 * produces a CoveApiErrorModel for onError. Each callback invocation results in exactly one
 * listener call.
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

public final class BuddiesChallengeDetailAltCallback implements Callback<CommonResponseGeneric<BuddiesChallengeDetail>> {
    /**
     * Assign before enqueueing; a null listener throws inside the callback.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<BuddiesChallengeDetail>> call, Response<CommonResponseGeneric<BuddiesChallengeDetail>> response) {
        if (response.isSuccessful()) {
            // When assertions are off, a null body is not rejected here and fails at getStatus().
            assert (response.body() != null);
            // Status compares without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // Because the reply is 2xx, the code passed here is a success code, such as 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<BuddiesChallengeDetail>> call, Throwable throwable) {
        // Thrown failures are converted by CoveUtil.toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
