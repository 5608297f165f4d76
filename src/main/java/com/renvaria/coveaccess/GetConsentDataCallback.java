/*
 * Retrofit callback that passes the consent-data body straight to the listener on any 2xx status.
 * Otherwise it reports a CoveApiErrorModel built from the status code.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetConsentData;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GetConsentDataCallback implements Callback<SGetConsentData> {
    /**
     * Must be assigned before the call completes.
     */
    public CoveApiListener<SGetConsentData, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SGetConsentData> call, Response<SGetConsentData> response) {
        // There is no body check here, so a 2xx without content reaches onSuccess as null.
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));

        }
    }

    @Override
    public void onFailure(Call<SGetConsentData> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
