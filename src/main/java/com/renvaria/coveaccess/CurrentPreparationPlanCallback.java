/*
 * Relays a current-preparation-plan response to a CoveApiListener. onSuccess receives the complete
 * body when CoveUtil.isResponseValid accepts the response. Rejected responses and transport
 * failures are turned into CoveApiErrorModel values for onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SCurrentPreparationPlanRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class CurrentPreparationPlanCallback implements Callback<SCurrentPreparationPlanRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SCurrentPreparationPlanRes> call, Response<SCurrentPreparationPlanRes> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            // The HTTP code is kept both as the error's code and as the key for CoveUtil's message
            // lookup.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<SCurrentPreparationPlanRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
