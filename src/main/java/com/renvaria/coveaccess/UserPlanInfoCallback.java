/*
 * Unwraps user plan info for a CoveApiListener, passing getData() on success and a
 * CoveApiErrorModel otherwise.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.UserPlanInfoRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class UserPlanInfoCallback implements Callback<UserPlanInfoRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<UserPlanInfoRes> call, Response<UserPlanInfoRes> response) {
        UserPlanInfoRes body = response.body();
        // The body null check runs before getStatus. Putting the constant first in
        // equalsIgnoreCase means a null status fails the test instead of throwing.
        if (response.isSuccessful() && body != null && "OK".equalsIgnoreCase(body.getStatus())) {
            // Status OK, ignoring case, forwards getData(); any other status or an empty body
            // is reported through onError.
            listener.onSuccess(body.getData());
        } else {
            // A 200 whose status is not OK is reported here with code 200.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<UserPlanInfoRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
