/*
 * Retrofit callback that forwards the GetChallengeStartNEndDateRes data from a 2xx reply with an
 * OK body status to a CoveApiListener. A non-OK status, a code outside 200–299 or a transport
 * failure becomes a CoveApiErrorModel for onError. Every path calls the listener exactly once.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.GetChallengeStartNEndDateRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChallengeDateRangeCallback implements Callback<CommonResponseGeneric<GetChallengeStartNEndDateRes>> {
    /**
     * Needs to be set before enqueueing, because both callbacks call it without a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<GetChallengeStartNEndDateRes>> call, Response<CommonResponseGeneric<GetChallengeStartNEndDateRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is checked without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // Only the data object is passed; the status wrapper stays behind.
                listener.onSuccess(response.body().getData());
            } else {
                // Reports the reply's success code, for example 200, because the body status text
                // is not carried over.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<GetChallengeStartNEndDateRes>> call, Throwable throwable) {
        // Failures without an HTTP reply are converted by CoveUtil.toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
