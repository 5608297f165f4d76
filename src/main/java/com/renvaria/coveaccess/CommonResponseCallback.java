/*
 * Two Retrofit callbacks for CommonResponseClass responses, each reporting to the CoveApiListener
 * held in its public listener field. The outer class counts a response as success only when the
 * HTTP call succeeded and the body's status reads OK. PassThrough forwards any successful body
 * without looking at the status. Both turn an unsuccessful HTTP code into a CoveApiErrorModel
 * built from CoveUtil's message for that code. A transport failure goes through
 * CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseClass;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class CommonResponseCallback implements Callback<CommonResponseClass> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<CommonResponseClass> call, Response<CommonResponseClass> response) {
        if (response.isSuccessful()) {
            // Only a status equal to OK, ignoring case, reaches the listener as success; any other
            // status is reported as an error.
            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                listener.onSuccess(response.body());
            } else {
                // A 200 whose body says another status is still reported with code 200, since the
                // error carries the HTTP code and not the status text.
                int errorCode = response.code();
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
            }
        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    @Override
    public void onFailure(Call<CommonResponseClass> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }

    /**
     * Because body() is passed on unchecked, onSuccess can receive null when a successful response
     * has no body, as Retrofit gives for a 204.
     */
    public static final class PassThrough implements Callback<CommonResponseClass> {
        public CoveApiListener listener;
        @Override

        public void onResponse(Call<CommonResponseClass> call,
                Response<CommonResponseClass> response) {
            if (response.isSuccessful()) {

                listener.onSuccess(response.body());
            } else {

                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        }

        @Override
        public void onFailure(Call<CommonResponseClass> call, Throwable t) {

            listener.onError(CoveUtil.toApiErrorModel(t));
        }

    }
}
