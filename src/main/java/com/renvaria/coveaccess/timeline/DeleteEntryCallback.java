/*
 * Maps the result of a delete call, whose body is typed as JSONObject, onto the listener. A 2xx
 * status becomes a DeleteTimeLineEnteryRes carrying the status code, any other status becomes an
 * error built from that code, and a transport failure becomes CoveUtil.toApiErrorModel(t).
 */
package com.renvaria.coveaccess.timeline;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.timeline.model.DeleteTimeLineEnteryRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class DeleteEntryCallback implements Callback<JSONObject> {
    /**
     * This must be set before the call completes, because every path calls it.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        // Only isSuccessful() decides the outcome; body() is never read, so an absent body still counts as
        // success.
        if (response.isSuccessful()) {
            listener.onSuccess(new DeleteTimeLineEnteryRes(response.code()));
        } else {
            // For example, a 500 yields the message from getErrorMessageForCode(500) paired with
            // 500.
            int httpStatusCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(httpStatusCode), httpStatusCode));
        }

    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
