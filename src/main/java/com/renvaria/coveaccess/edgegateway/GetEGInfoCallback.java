/*
 * Turns the Retrofit result of an SGetEGInfo request into listener calls. A successful response
 * with a non-null body goes to onSuccess. A non-2xx status, an empty body or a thrown failure goes
 * to onError as a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.edgegateway;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetEGInfo;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetEGInfoCallback implements Callback<SGetEGInfo> {

    /**
     * Must be set before the request finishes, or either callback method throws.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetEGInfo> call, Response<SGetEGInfo> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            listener.onSuccess(apiResponse.body());
        } else {
            // Uses the HTTP status both for the message lookup and as the error code.
            int errorCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SGetEGInfo> call, Throwable error) {
        listener.onError(CoveUtil.toApiErrorModel(error));
    }
}
