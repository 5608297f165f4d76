package com.renvaria.coveaccess.ambientsound;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.AmbientSoundDataBean;
import com.renvaria.coveaccess.model.server.SGetAmbientSoundDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Callback for the get ambient sound data request.
 */
public final class GetAmbientSoundDataCallback implements s24<SGetAmbientSoundDataRes> {

    public CoveApiListener listener;

    @Override
    public void a(q24<SGetAmbientSoundDataRes> call, g34<SGetAmbientSoundDataRes> response) {
        final int statusCode = response.b();
        if (response.f() && response.b() == HttpURLConnection.HTTP_OK) {
            if (response.a() == null) {
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(statusCode), statusCode));
                return;
            }
            // Get Result from the response
            GetAmbientSoundDataRes getAmbientSoundDataRes = new GetAmbientSoundDataRes(response.b());
            ArrayList<AmbientSoundData> dataList = new ArrayList<>();
            // A list is delivered only when getData() is non-null and its list is non-empty. Beans
            // are converted in their original order.
            if (response.a().getData() != null && !CoveUtil.isEmpty(response.a().getData().getAmbientSoundDataList())) {
                for (AmbientSoundDataBean bean : response.a().getData().getAmbientSoundDataList()) {
                    dataList.add(AmbientSoundUtils.toAmbientSoundData(bean));
                }
                getAmbientSoundDataRes.setAmbientSoundDataList(dataList);
                listener.onSuccess(getAmbientSoundDataRes);
            } else if (response.a().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(null);
            } else {
                // In this branch the error holds the body's message only, with no status code
                // attached.
                CoveApiErrorModel coveApiErrorModel = new CoveApiErrorModel(response.a().getMessage());
                listener.onError(coveApiErrorModel);
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessage(statusCode), statusCode));
        }
    }

    @Override
    public void b(q24<SGetAmbientSoundDataRes> call, Throwable throwable) {
        listener.onError(CoveUtil.getErrorModel(throwable));
    }
}
