/*
 * Reads the raw response body of a home-screen banner request as a string. It stores that string
 * in a `HomeScreenBannerDataRes` built from the status code, then reports to `listener`. Any
 * non-200 status is reported as an error with the message for that code.
 */
package com.renvaria.coveaccess.homescreen;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.homescreen.model.HomeScreenBannerDataRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.io.IOException;

import retrofit2.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public final class HomeScreenBannerCallback implements Callback<ResponseBody> {

    public CoveApiListener listener;

    @Override
    public void onResponse(final Call<ResponseBody> apiCall, Response<ResponseBody> apiResponse) {
        // Only isSuccessful() true together with 200 reaches the body read.
        if (apiResponse.isSuccessful() && apiResponse.code() == 200) {
            HomeScreenBannerDataRes res = new HomeScreenBannerDataRes(apiResponse.code());
            // `string()` reads the whole body into memory. An `IOException` during that read
            // becomes an error instead of a success.
            try {
                res.setHtmlSring(apiResponse.body().string());
            } catch (IOException e) {
                e.printStackTrace();
                listener.onError(CoveUtil.toApiErrorModel(e));
                // Returning here keeps the listener from receiving both `onError` and `onSuccess`.
                return;
            }
            listener.onSuccess(res);

        } else {
            int statusCode = apiResponse.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> apiCall, Throwable throwable) {
        // Failures before any response exists are mapped from the `Throwable`.
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
