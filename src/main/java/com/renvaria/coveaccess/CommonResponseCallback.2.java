package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseClass;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.ApiResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/**
 * Generic pass-through callback. Any 2xx hands the CommonResponseClass body on unchanged, and
 * other codes become an error built from the code alone.
 */
public final class CommonResponseCallback implements ApiCallback<CommonResponseClass> {
    public CoveApiListener listener;
    @Override

    public void onResponse(ApiCall<CommonResponseClass> call,
            ApiResponse<CommonResponseClass> response) {
        if (response.isSuccessful()) {

            listener.onSuccess(response.body());
        } else {

            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(ApiCall<CommonResponseClass> call, Throwable t) {

        listener.onError(CoveUtil.toApiErrorModel(t));
    }

}
