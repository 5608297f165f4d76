package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.buddydetails.GetBuddyListModel;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.ApiResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/**
 * Passes the parsed GetBuddyListModel straight to the listener. CoveUtil.isResponseValid decides
 * success, and a rejected response is reported by its HTTP code alone.
 */
public final class BuddyListCallback implements ApiCallback<GetBuddyListModel> {
    public CoveApiListener listener;

    @Override
    public void onResponse(ApiCall<GetBuddyListModel> call, ApiResponse<GetBuddyListModel> response) {
        if (!CoveUtil.isResponseValid(response)) {
            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        } else {

            listener.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(ApiCall<GetBuddyListModel> call, Throwable t) {

        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
