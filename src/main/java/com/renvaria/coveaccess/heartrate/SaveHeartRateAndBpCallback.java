/*
 * Reports the outcome of a heart-rate-and-blood-pressure save to `listener`. The response body is
 * never read, so only the status code matters.
 */
package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class SaveHeartRateAndBpCallback implements Callback<JSONObject> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<JSONObject> apiCall, Response<JSONObject> apiResponse) {
        // Only an exact 200 is passed on as a success carrying code(); any other status is passed
        // as an error.
        if (apiResponse.code() == 200) {
            // A 200 counts as success whatever the body holds, even null.
            listener.onSuccess(new SaveHeartRateAndBpRes(apiResponse.code()));
        } else {
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> apiCall, Throwable throwable) {
        // Transport or conversion failures arrive here instead of in `onResponse`.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
