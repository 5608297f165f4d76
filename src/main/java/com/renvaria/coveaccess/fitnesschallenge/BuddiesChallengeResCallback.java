/*
 * Retrofit callback that passes the entire CommonResponseGeneric body of a buddies challenge reply
 * to a CoveApiListener when the reply is 2xx with an OK status. Any other status, a non-2xx code
 * or a transport failure goes to onError as a CoveApiErrorModel.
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

public final class BuddiesChallengeResCallback implements Callback<CommonResponseGeneric<BuddiesChallengeRes>> {

    /**
     * Assign before enqueueing, because a null value throws inside either callback.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<BuddiesChallengeRes>> call, Response<CommonResponseGeneric<BuddiesChallengeRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // The whole body is passed, including its status, rather than only getData(); the
                // listener must therefore unwrap it.
                listener.onSuccess(response.body());
            } else {
                // A non-OK status on a 2xx reply is reported with the success code, for example
                // 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<BuddiesChallengeRes>> call, Throwable throwable) {
        // Reached when no HTTP reply arrives.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
