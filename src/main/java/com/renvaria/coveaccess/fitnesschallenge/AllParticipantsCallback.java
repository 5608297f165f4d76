/*
 * Retrofit callback that turns the reply to a participants request into one call on a
 * CoveApiListener. A 2xx reply whose body status is OK hands the body's data object to onSuccess.
 * A 2xx reply with any other status, a non-2xx reply and a transport failure each end in onError,
 * so each Retrofit callback produces exactly one listener call.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.GetAllParticipantsFitnessChallengeRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AllParticipantsCallback implements Callback<CommonResponseGeneric<GetAllParticipantsFitnessChallengeRes>> {
    /**
     * Must be assigned before the call is enqueued, since both callbacks dereference it without a
     * null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<GetAllParticipantsFitnessChallengeRes>> call, Response<CommonResponseGeneric<GetAllParticipantsFitnessChallengeRes>> response) {
        if (response.isSuccessful()) {
            // Assertions are normally disabled at runtime, so this does not stop a null body,
            // which would then throw at getStatus().
            assert (response.body() != null);
            // Status compares without case, so "ok" passes too; any other status is reported
            // through onError with the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body().getData());
            } else {
                // The error carries the HTTP code of a 2xx reply, for example 200, because the
                // body's own status text is not used.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<GetAllParticipantsFitnessChallengeRes>> call, Throwable throwable) {
        // Network and conversion failures reach this path and share the listener's error channel
        // through CoveUtil.toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
