/*
 * Turns the result of a Retrofit call that loads the workout videos list into a CoveApiListener
 * callback. A 2xx reply with a body goes to onSuccess, and error codes or transport failures go to
 * onError.
 */
package com.renvaria.coveaccess.workoutvideos;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWorkoutVideosList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class VideosListRefreshHandler implements Callback<SWorkoutVideosList> {

    /**
     * Must be set before the call completes, because both callbacks dereference it directly.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SWorkoutVideosList> call, Response<SWorkoutVideosList> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            // Non-2xx replies and bodiless 2xx replies alike become an error model built from the
            // HTTP status code.
            int code = response.code();
            CoveApiErrorModel error = new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code);
            listener.onError(error);
        }
    }

    @Override
    public void onFailure(Call<SWorkoutVideosList> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
