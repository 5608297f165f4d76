/*
 * Adapts a Retrofit watch face categories call to CoveApiListener. A 2xx reply with a body goes to
 * onSuccess; anything else goes to onError. The public listener field must be set before the call
 * completes, since both paths call it.
 */
package com.renvaria.coveaccess.watchface;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;
import com.renvaria.coveaccess.watchface.model.WatchFaceCategoriesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchFaceCategoriesCallback implements Callback<WatchFaceCategoriesResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<WatchFaceCategoriesResponse> call, Response<WatchFaceCategoriesResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            // A success code with an empty body also lands here and is reported with that code,
            // e.g. 200.
            int code = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(code);
            listener.onError(new CoveApiErrorModel(errorMessage, code));
        }
    }

    @Override
    public void onFailure(Call<WatchFaceCategoriesResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
