/*
 * Retrofit callback that sends a rating submission result to a CoveApiListener. A 2xx
 * SPostRatingRes body goes to onSuccess, and non-2xx codes or failures go to onError. The listener
 * must be set before the call is made.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SPostRatingRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubmitRatingCallback implements Callback<SPostRatingRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<SPostRatingRes> call, final Response<SPostRatingRes> response) {
        if (response.isSuccessful()) {
            // Forwarded as parsed, with no null check on the body.
            listener.onSuccess(response.body());
        } else {
            // The code and its CoveUtil message are bundled so the caller can branch on the code.
            final int statusCode = response.code();
            final String errorMessage =
                    CoveUtil.getErrorMessageForCode(statusCode);
            listener.onError(new CoveApiErrorModel(errorMessage,
                    statusCode));
        }
    }

    @Override
    public void onFailure(final Call<SPostRatingRes> call, final Throwable t) {
        // Failures without a response are mapped from the throwable by CoveUtil.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
