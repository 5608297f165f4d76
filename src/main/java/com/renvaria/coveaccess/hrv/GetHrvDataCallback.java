package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.hrv.model.HrvData;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.HrvDataBean;
import com.renvaria.coveaccess.model.server.SGetHrvDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Turns an HRV fetch response into exactly one listener call; the listener must be assigned first.
 */
public final class GetHrvDataCallback implements s24<SGetHrvDataRes> {

    public CoveApiListener listener;

    @Override
    public void a(q24<SGetHrvDataRes> apiCall, g34<SGetHrvDataRes> apiResponse) {
        int statusCode = apiResponse.b();
        if (apiResponse.f() && apiResponse.b() == 200 && apiResponse.a() != null) {

            List<HrvData> hrvDataList = new ArrayList<>();
            GetHrvDataRes res = new GetHrvDataRes(apiResponse.b());

            // Unlike the heart-rate fetch, missing or empty data is an error carrying the code,
            // even when the body status is OK.
            if (apiResponse.a().getData() != null && !CoveUtil.isListEmpty(apiResponse.a().getData().getHrvDataList())) {
                for (HrvDataBean hrvDataBean : apiResponse.a().getData().getHrvDataList()) {
                    // Entries are converted in order, so the result list keeps the server order.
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
    public void b(q24<SGetHrvDataRes> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
