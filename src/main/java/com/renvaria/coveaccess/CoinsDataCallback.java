package com.renvaria.coveaccess;

import com.renvaria.coveaccess.boatcoins.model.CoinsDataRequestResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.ApiResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/**
 * Rebuilds the coins response so the listener also gets the HTTP status code. Data, message and
 * status are copied from the parsed body. A 2xx without a body is reported as an error carrying
 * that 2xx code.
 */
public final class CoinsDataCallback implements ApiCallback<CoinsDataRequestResponse> {

    public CoveApiListener listener;

    @Override
    public void onResponse(ApiCall<CoinsDataRequestResponse> call, ApiResponse<CoinsDataRequestResponse> response) {

        if (response.isSuccessful() && response.body() != null) {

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
    public void onFailure(ApiCall<CoinsDataRequestResponse> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
