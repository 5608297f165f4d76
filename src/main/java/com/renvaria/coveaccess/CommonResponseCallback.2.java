package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseClass;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Generic pass-through callback. Any 2xx hands the CommonResponseClass body on unchanged, and
 * other codes become an error built from the code alone.
 */
public final class CommonResponseCallback implements Callback<CommonResponseClass> {
    public CoveApiListener listener;
    @Override

    public void onResponse(Call<CommonResponseClass> call,
            Response<CommonResponseClass> response) {
        if (response.isSuccessful()) {

            listener.onSuccess(response.body());
        } else {

            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<CommonResponseClass> call, Throwable t) {

        listener.onError(CoveUtil.toApiErrorModel(t));
    }

}
