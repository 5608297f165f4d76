/*
 * Retrofit callback for a banner images request that unwraps the response to its item list before
 * it reaches the CoveApiListener. A 2xx reply with an OK body status goes to onSuccess. Other
 * statuses, non-2xx codes and transport failures go to onError as a CoveApiErrorModel.
 */
package com.renvaria.coveaccess.fitnesschallenge;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitnesschallenge.model.BannerImagesRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseGeneric;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerImagesCallback implements Callback<CommonResponseGeneric<BannerImagesRes>> {
    /**
     * Set this before enqueueing; each callback calls it directly.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseGeneric<BannerImagesRes>> call, Response<CommonResponseGeneric<BannerImagesRes>> response) {
        if (response.isSuccessful()) {
            assert (response.body() != null);
            // Status is matched without case; any other status is reported through onError with the
            // HTTP code.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                // The listener gets the items collection rather than the BannerImagesRes wrapper,
                // so a null data object throws here.
                listener.onSuccess(response.body().getData().getItems());
            } else {
                // A 2xx reply with a non-OK status is reported with its success code, for example
                // 200.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            int code = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
        }

    }

    @Override
    public void onFailure(Call<CommonResponseGeneric<BannerImagesRes>> call, Throwable throwable) {
        // Failures without any HTTP reply are converted by CoveUtil.toApiErrorModel.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
