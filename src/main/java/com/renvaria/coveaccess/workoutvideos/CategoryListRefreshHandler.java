/*
 * Reports the result of a Retrofit call that fetches the workout category list to a
 * CoveApiListener. The body of a 2xx reply goes to onSuccess, and any other reply or a failed call
 * goes to onError.
 */
package com.renvaria.coveaccess.workoutvideos;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWorkoutCategoryList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class CategoryListRefreshHandler implements Callback<SWorkoutCategoryList> {

    /**
     * Read by both callbacks without a null check, so it has to be set before the call is
     * enqueued.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SWorkoutCategoryList> call, Response<SWorkoutCategoryList> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            // Example: a 404 reply yields an error model holding the message CoveUtil gives for
            // 404, together with the code 404.
            int code = response.code();
            CoveApiErrorModel error = new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code);
            listener.onError(error);
        }
    }

    @Override
    public void onFailure(Call<SWorkoutCategoryList> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
