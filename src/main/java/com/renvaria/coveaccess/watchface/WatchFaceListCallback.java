/*
 * Forwards the result of a Retrofit call returning SWatchFaceList to CoveApiListener. A 2xx reply
 * with a non-null body reaches onSuccess; other replies and transport failures reach onError. The
 * listener field must be assigned before the call completes.
 */
package com.renvaria.coveaccess.watchface;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWatchFaceList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchFaceListCallback implements Callback<SWatchFaceList> {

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
        // Retrofit calls this for I/O or conversion failures, so the error carries no HTTP code.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
