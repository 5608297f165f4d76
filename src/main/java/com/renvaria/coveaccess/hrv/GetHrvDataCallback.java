/*
 * Turns the Retrofit result of an HRV data request into one call on `listener`. Each fitness-data
 * entry is converted in order by `HrvConvertionAdapter.convert` and collected into a
 * `GetHrvDataRes` built from the status code. Unlike the heart-rate path, an empty result is an
 * error, never a null success. Transport failures go through `onFailure` and
 * `CoveUtil.toApiErrorModel`.
 */
package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.hrv.model.HrvData;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.HrvDataBean;
import com.renvaria.coveaccess.model.server.SGetHrvDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GetHrvDataCallback implements Callback<SGetHrvDataRes> {

    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetHrvDataRes> apiCall, Response<SGetHrvDataRes> apiResponse) {
        int statusCode = apiResponse.code();
        // All three checks must pass: `isSuccessful()`, an exact 200 and a non-null body.
        if (apiResponse.isSuccessful() && apiResponse.code() == 200 && apiResponse.body() != null) {

            List<HrvData> hrvDataList = new ArrayList<>();
            GetHrvDataRes res = new GetHrvDataRes(apiResponse.code());

            // Missing data or an empty fitness list gives an error. That error reuses the code's
            // message, so a 200 here reports the message for 200.
            if (apiResponse.body().getData() != null && !CoveUtil.isListEmpty(apiResponse.body().getData().getFitnessData())) {
                for (HrvDataBean hrvDataBean : apiResponse.body().getData().getFitnessData()) {
                    // Exceptions thrown by the conversion are not caught in this method.
                    hrvDataList.add(HrvConvertionAdapter.convert(hrvDataBean));
                }
                res.setmHrvDataList(hrvDataList);
                listener.onSuccess(res);

            } else {
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<SGetHrvDataRes> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
