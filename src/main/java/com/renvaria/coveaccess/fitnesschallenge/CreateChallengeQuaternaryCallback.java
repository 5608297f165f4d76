/*
 * Retrofit callback that sends the data of a create challenge reply to a CoveApiListener when the
 * reply is 2xx with an OK body status. Non-OK statuses and non-2xx codes become a
 * CoveApiErrorModel keyed by HTTP code, and transport failures are converted from the throwable.
 * Each of these paths calls onError.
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

public final class CreateChallengeQuaternaryCallback implements Callback<CommonResponseGeneric<CreateFitnessChallengeRes>> {
    /**
     * Has to be set before the request is enqueued.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Response<CommonResponseGeneric<CreateFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            // With assertions off, a null body passes this line and throws at getStatus().
            assert (response.body() != null);
            // Status is compared without case; any other status is reported through onError with
            // the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // The error holds the reply's success code, for example 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<CreateFitnessChallengeRes>> call, Throwable throwable) {
        // Reached when no HTTP reply arrives at all.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
