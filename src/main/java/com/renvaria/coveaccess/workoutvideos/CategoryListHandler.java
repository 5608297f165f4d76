/*
 * Turns the outcome of a Retrofit call for the workout category list into one CoveApiListener
 * call: onSuccess with the body for a 2xx reply that has one, otherwise onError.
 */
package com.renvaria.coveaccess.workoutvideos;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SWorkoutCategoryList;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class CategoryListHandler implements Callback<SWorkoutCategoryList> {

    /**
     * Must be assigned before the call completes, because both callbacks use it without a null
     * check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SWorkoutCategoryList> call, Response<SWorkoutCategoryList> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            // A 2xx reply with no body, such as a 204, also reaches this branch and is reported
            // with its own code.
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
