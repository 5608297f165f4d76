/*
 * Forwards a GenerateVerifyOtpRes Retrofit reply to CoveApiListener, in the same way as the OTP
 * callback. The public listener must be set before the reply arrives, since both paths call it.
 */
package com.renvaria.coveaccess.weeklyreport;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;
import com.renvaria.coveaccess.weeklyreport.response.GenerateVerifyOtpRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeeklyReportOtpVerifyCallback implements Callback<GenerateVerifyOtpRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<GenerateVerifyOtpRes> call, Response<GenerateVerifyOtpRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<GenerateVerifyOtpRes> call, Throwable t) {
        // No HTTP reply exists here, so the error holds the throwable's message or "Error".
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
