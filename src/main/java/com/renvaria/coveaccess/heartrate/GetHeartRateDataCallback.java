package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.HeartRateDataBean;
import com.renvaria.coveaccess.model.server.SGetHeartRateDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Turns a heart-rate fetch response into exactly one listener call; the listener must be assigned
 * first.
 */
public final class GetHeartRateDataCallback implements s24<SGetHeartRateDataRes> {

    public CoveApiListener listener;

    @Override
    public void a(q24<SGetHeartRateDataRes> apiCall, g34<SGetHeartRateDataRes> apiResponse) {
        int statusCode = apiResponse.b();
        // Unlike the save callbacks, f() must also be true here, besides 200 and a non-null a().
        if (apiResponse.f() && apiResponse.b() == 200 && apiResponse.a() != null) {
            GetHeartRateDataRes res = new GetHeartRateDataRes(apiResponse.b());
            List<HeartRateData> heartRateList = new ArrayList<>();

            // A missing data block and an empty list both fall through to the status check below.
            if (apiResponse.a().getData() != null && !CoveUtil.isListEmpty(apiResponse.a().getData().getHeartRateDataList())) {
                for (HeartRateDataBean dataBean : apiResponse.a().getData().getHeartRateDataList()) {
                    heartRateList.add(HeartRateUtils.convert(dataBean));
                }
                // Entries are converted in order, so the result list keeps the server order.
                res.setHeartRateDataList(heartRateList);
                listener.onSuccess(res);
            } else {
                // an OK status without data is reported as a success with no result
                if (apiResponse.a().getStatus().equalsIgnoreCase("OK")) {
                    listener.onSuccess(null);
                } else {
                    // A non-OK status reports only the server message, with no code attached.
                    listener.onError(new CoveApiErrorModel(apiResponse.a().getMessage()));
                }
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void b(q24<SGetHeartRateDataRes> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
