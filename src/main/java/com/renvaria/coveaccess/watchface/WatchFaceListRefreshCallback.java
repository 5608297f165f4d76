/*
 * Routes an SWatchFaceList Retrofit reply to CoveApiListener, with the same behavior as the other
 * list callbacks. The listener field must be set before the call completes, since every path calls
 * it.
 */
package com.renvaria.coveaccess.watchface;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWatchFaceList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchFaceListRefreshCallback implements Callback<SWatchFaceList> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SWatchFaceList> call, Response<SWatchFaceList> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            int code = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(code);
            listener.onError(new CoveApiErrorModel(errorMessage, code));
        }
    }

    @Override
    public void onFailure(Call<SWatchFaceList> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
