package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.lookup.GetBuddyLookUpResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.ApiResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/**
 * Passes the parsed GetBuddyLookUpResponse straight to the listener. CoveUtil.isResponseValid
 * decides success, and a rejected response is reported by its HTTP code alone.
 */
public final class BuddyLookUpCallback implements ApiCallback<GetBuddyLookUpResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(ApiCall<GetBuddyLookUpResponse> call, ApiResponse<GetBuddyLookUpResponse> response) {

        if (!CoveUtil.isResponseValid(response)) {
            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        } else {

            listener.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(ApiCall<GetBuddyLookUpResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
