/*
 * Retrofit callback that hands the raw OkHttp ResponseBody to the listener without mapping it to a
 * model. Only transport failures become a CoveApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.ResponseBody;

public final class UnmappedResponseCallback implements Callback<ResponseBody> {
    public CoveApiListener<ResponseBody, CoveApiErrorModel> listener;

    // The raw body is handed over without checking the response status
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit leaves body() null for non-2xx responses, so such a response reaches onSuccess
        // as null.
        listener.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
