/*
 * Retrofit callback for saving feedback that reads the raw JsonObject reply. On a 200 with a body,
 * it copies the "message" and "status" strings into a SaveFeedbackQuestionarieReponse for the
 * listener, and every other outcome becomes a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonObject;
import retrofit2.Response;

public final class SaveFeedbackCallback implements Callback<JsonObject> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<JsonObject> call,
                           final Response<JsonObject> response) {
        // All three tests must hold. A 201 passes isSuccessful but still goes to the error branch,
        // carrying code 201.
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            SaveFeedbackQuestionarieReponse questionarieReponse = new SaveFeedbackQuestionarieReponse(response.code());
            // Both "message" and "status" must be present with primitive values, since get and
            // getAsString are chained with no checks.
            questionarieReponse.setMessage(response.body()
                    .get("message")
                    .getAsString());
            questionarieReponse.setStatus(response.body()
                    .get("status")
                    .getAsString());
            listener.onSuccess(questionarieReponse);
        } else {
            final int statusCode = response.code();
            final String errorMessage =
                    CoveUtil.getErrorMessageForCode(statusCode);
            listener.onError(new CoveApiErrorModel(errorMessage,
                    statusCode));
        }

    }

    @Override
    public void onFailure(final Call<JsonObject> call, final Throwable t) {
        // Transport or parsing failures are converted from the throwable, since no status code is
        // available.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
