/*
 * Forwards the result of a Retrofit call for the workout videos list to a CoveApiListener, passing
 * the body of a 2xx reply to onSuccess and sending every other outcome to onError.
 */
package com.renvaria.coveaccess.workoutvideos;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWorkoutVideosList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class VideosListHandler implements Callback<SWorkoutVideosList> {

    /**
     * Used by both callbacks without a null check, so it has to be assigned before the response
     * arrives.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SWorkoutVideosList> call, Response<SWorkoutVideosList> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            int code = response.code();
            CoveApiErrorModel error = new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code);
            listener.onError(error);
        }
    }

    /**
     * Retrofit calls this for network or conversion failures, when no HTTP status exists to map.
     */
    @Override
    public void onFailure(Call<SWorkoutVideosList> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
