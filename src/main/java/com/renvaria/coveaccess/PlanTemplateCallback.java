/*
 * Passes the data of a plan template response to a CoveApiListener. The HTTP call must succeed and
 * the body status must read OK for getData() to reach onSuccess. Every other outcome becomes a
 * CoveApiErrorModel through onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.FitnessPlanTemplateRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class PlanTemplateCallback implements Callback<FitnessPlanTemplateRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<FitnessPlanTemplateRes> call, Response<FitnessPlanTemplateRes> response) {
        if (response.isSuccessful()) {
            assert response.body() != null;
            // Status is compared ignoring case; any other status is reported through onError with
            // the HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // Only the data part is forwarded, not the status or the wrapping response object.
                listener.onSuccess(response.body().getData());
            } else {
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<FitnessPlanTemplateRes> call, Throwable t) {
        // A transport failure has no HTTP code, so CoveUtil.toApiErrorModel builds the error from
        // the Throwable alone.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
