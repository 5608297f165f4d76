/*
 * Delivers the plan history list from a history response to a CoveApiListener. A successful HTTP
 * call whose status reads OK, ignoring case, yields getFitnessPlanHistory() rather than the whole
 * body. Any other status, HTTP error or transport failure ends in onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.FitnessPlanHistoryRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class PlanHistoryCallback implements Callback<FitnessPlanHistoryRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<FitnessPlanHistoryRes> call, Response<FitnessPlanHistoryRes> response) {
        if (response.isSuccessful()) {
            // Any exception thrown while reading the body, such as a missing body or status, is
            // caught here. It is then reported with its own message and the HTTP code instead of
            // leaving the callback.
            try {
                if (response.body().getStatus().equalsIgnoreCase("OK")) {
                    listener.onSuccess(response.body().getFitnessPlanHistory());
                } else {
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError(new CoveApiErrorModel(e.getMessage(), response.code()));
            }
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<FitnessPlanHistoryRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
