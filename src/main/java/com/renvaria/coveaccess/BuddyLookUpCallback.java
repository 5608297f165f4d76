/*
 * Passes a buddy look-up response straight to the listener when CoveUtil.isResponseValid accepts
 * it. Any other response becomes an error with a message looked up from the status code, and
 * failures with no response are converted from the Throwable.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.lookup.GetBuddyLookUpResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BuddyLookUpCallback implements Callback<GetBuddyLookUpResponse> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GetBuddyLookUpResponse> call, Response<GetBuddyLookUpResponse> response) {

        // Responses that isResponseValid rejects are reported with their own status code, even if
        // that code is 2xx.
        if (!CoveUtil.isResponseValid(response)) {
            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        } else {

            // The body is delivered unchanged.
            listener.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<GetBuddyLookUpResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
