/*
 * Retrofit callback that hands a feedback list result to a CoveApiListener. Any 2xx response
 * passes its parsed body straight through, while other status codes and transport failures are
 * turned into CoveApiErrorModel errors. The public listener field must be assigned before the call
 * runs, because every path dereferences it.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetFeedbackListAltCallback implements Callback<GetFeedbackListResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<GetFeedbackListResponse> call,
                           final Response<GetFeedbackListResponse> response) {
        if (response.isSuccessful()) {
            // The body can be null on a 2xx with no content, and it is forwarded unchanged.
            listener.onSuccess(response.body());
        } else {
            // For a code such as 404, CoveUtil maps the number to a message and the code is kept
            // alongside it.
            final int statusCode = response.code();
            final String errorMessage =
                    CoveUtil.getErrorMessageForCode(statusCode);
            listener.onError(new CoveApiErrorModel(errorMessage,
                    statusCode));
        }

    }

    @Override
    public void onFailure(final Call<GetFeedbackListResponse> call, final Throwable t) {
        // No HTTP response exists on this path, so the error is built from the throwable alone.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
