/*
 * Forwards a buddy-list response to the listener without conversion. Validity is decided by
 * CoveUtil.isResponseValid, rejected responses become errors built from their status code, and
 * transport failures are converted from the Throwable.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitnessbuddies.model.buddydetails.GetBuddyListModel;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BuddyListCallback implements Callback<GetBuddyListModel> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GetBuddyListModel> call, Response<GetBuddyListModel> response) {
        // A rejected response keeps its own status code in the error model, so the listener can
        // tell which one was returned.
        if (!CoveUtil.isResponseValid(response)) {
            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        } else {

            // The listener gets the deserialized body itself, not a copy.
            listener.onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<GetBuddyListModel> call, Throwable t) {

        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
