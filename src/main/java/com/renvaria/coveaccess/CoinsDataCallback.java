/*
 * Repackages a coin-data response as a new CoinsDataRequestResponse that carries the status code
 * next to the body's data, message and status fields. Non-2xx or bodiless responses and transport
 * failures are reported through onError.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.boatcoins.model.CoinsDataRequestResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class CoinsDataCallback implements Callback<CoinsDataRequestResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CoinsDataRequestResponse> call, Response<CoinsDataRequestResponse> response) {

        // A 2xx with a null body goes to onError, and the error model carries that 2xx code.
        if (response.isSuccessful() && response.body() != null) {

            // The response code can only be set through the constructor, so a new object is built
            // and the three body fields are copied onto it by reference.
            CoinsDataRequestResponse coinsDataResponse = new CoinsDataRequestResponse(response.code());
            coinsDataResponse.data = response.body().data;
            coinsDataResponse.message = response.body().message;
            coinsDataResponse.status = response.body().status;
            listener.onSuccess(coinsDataResponse);
        } else {

            int responseCode = response.code();
            String errorMessage = CoveUtil.getErrorMessageForCode(responseCode);
            listener.onError(new CoveApiErrorModel(errorMessage, responseCode));
        }
    }

    @Override
    public void onFailure(Call<CoinsDataRequestResponse> call, Throwable t) {
        // No HTTP code exists on this path; CoveUtil derives the error model from the Throwable.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
