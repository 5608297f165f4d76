/*
 * A Retrofit callback that hands a NearByDeviceRes result to a CoveApiListener. Successful HTTP
 * responses go to onSuccess. Other status codes become a CoveApiErrorModel built from the code.
 * Network or conversion failures are converted by CoveUtil.
 */
package com.renvaria.coveaccess.contacttracing;

import android.util.Log;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.contacttracing.model.NearByDeviceRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NearByDeviceCallback implements Callback<NearByDeviceRes> {

    /**
     * Must be assigned before the call is enqueued, because both callbacks dereference it without
     * a null check.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<NearByDeviceRes> call, Response<NearByDeviceRes> response) {
        // Successful responses are passed to the listener as success, all others as errors.
        if (response.isSuccessful()) {

            // On a success, the body can be null, as Retrofit does for 204 or 205 responses, and
            // that null is passed on to the listener unchanged.
            Log.i("NEARBYDEVICE", "" + response.body());
            listener.onSuccess(response.body());
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<NearByDeviceRes> call, Throwable t) {

        Log.i("NEARBYDEVICE", "" + call);
        // No HTTP response exists here, so the error model comes from the Throwable, not from a
        // status code.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
