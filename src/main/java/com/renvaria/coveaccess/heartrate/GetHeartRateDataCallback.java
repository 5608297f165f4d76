/*
 * Turns the Retrofit result of a heart-rate data request into exactly one call on `listener`:
 * `onSuccess` or `onError`. Each fitness-data entry is converted in order by
 * `HeartRateUtils.convert`, and the resulting list is set on a `GetHeartRateDataRes` built from
 * the status code. Transport failures arrive in `onFailure` and are mapped by
 * `CoveUtil.toApiErrorModel`. `listener` is dereferenced without a check, so it must be assigned
 * before the call completes.
 */
package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.HeartRateDataBean;
import com.renvaria.coveaccess.model.server.SGetHeartRateDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GetHeartRateDataCallback implements Callback<SGetHeartRateDataRes> {

    /**
     * Receives the outcome. Each path through `onResponse` or `onFailure` calls it once.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetHeartRateDataRes> apiCall, Response<SGetHeartRateDataRes> apiResponse) {
        int statusCode = apiResponse.code();
        // Unlike the save callbacks, isSuccessful() must also be true here, besides 200 and a non-null body().
        if (apiResponse.isSuccessful() && apiResponse.code() == 200 && apiResponse.body() != null) {
            GetHeartRateDataRes res = new GetHeartRateDataRes(apiResponse.code());
            List<HeartRateData> heartRateList = new ArrayList<>();

            // Data counts as present only when `getData()` is non-null and its fitness list is
            // non-empty per `CoveUtil.isListEmpty`. Otherwise the body's status string decides the
            // outcome.
            if (apiResponse.body().getData() != null && !CoveUtil.isListEmpty(apiResponse.body().getData().getFitnessData())) {
                for (HeartRateDataBean dataBean : apiResponse.body().getData().getFitnessData()) {
                    heartRateList.add(HeartRateUtils.convert(dataBean));
                }
                res.setHeartRateDataList(heartRateList);
                listener.onSuccess(res);
            } else {
                // an OK status without data is reported as a success with no result
                if (apiResponse.body().getStatus().equalsIgnoreCase("OK")) {
                    listener.onSuccess(null);
                } else {
                    // This error carries the server's message but no status code, unlike the error
                    // built below.
                    listener.onError(new CoveApiErrorModel(apiResponse.body().getMessage()));
                }
            }
        } else {
            // Reached by a non-2xx status, a 2xx other than 200 (such as 204), or a null body. The
            // message is looked up from that code.
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void onFailure(Call<SGetHeartRateDataRes> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
