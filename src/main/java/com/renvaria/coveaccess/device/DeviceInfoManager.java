/*
 * Sends a watch registration to the cloud asynchronously with the shared headers and reports
 * through a listener. The reply body is not read, so success carries only the HTTP code; a non-2xx
 * code becomes an error whose message is mapped from that code, and a transport failure becomes an
 * error built from the exception.
 */
package com.renvaria.coveaccess.device;

import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.device.model.IOTUserDeviceReq;
import com.renvaria.coveaccess.device.model.IOTUserDeviceRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.EmptyBody;

/**
 * Registers the user's watches with the cloud.
 */
public class DeviceInfoManager {

    public static void saveIotUserDevice(IOTUserDeviceReq request, final CoveApiListener<IOTUserDeviceRes, CoveApiErrorModel> listener) {
        CoveApi.getApiService().saveIotUserDevice(CoveApi.getHeaders(), request).enqueue(new Callback<EmptyBody>() {
            @Override
            public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                // isSuccessful means a code from 200 to 299; for example, 201 reaches onSuccess as
                // an IOTUserDeviceRes holding 201.
                if (response.isSuccessful()) {
                    listener.onSuccess(new IOTUserDeviceRes(response.code()));
                } else {
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<EmptyBody> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }
}
