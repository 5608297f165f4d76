/*
 * Forwards a buddy-details response to the listener unchanged. CoveUtil.isResponseValid decides
 * success; an invalid response becomes an error built from its status code, and a transport
 * failure is converted from the Throwable.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.buddydetails.GetBuddyDetailsModel;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BuddyDetailsCallback implements Callback<GetBuddyDetailsModel> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GetBuddyDetailsModel> call, Response<GetBuddyDetailsModel> response) {
        // Whatever isResponseValid rejects is reported with the response's own code, even if that
        // code is 2xx.
        if (!CoveUtil.isResponseValid(response)) {
            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        } else {

            // No conversion happens: the listener gets the deserialized body object itself.
            listener.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<GetBuddyDetailsModel> call, Throwable t) {

        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
