package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.Response;
import unnamed.Call;
import unnamed.Callback;
import unnamed.RawResponseBody;

/**
 * Only onFailure reports an error. Every HTTP response, whatever its code, ends in onSuccess.
 */
public final class UnmappedResponseCallback implements Callback<RawResponseBody> {
    public CoveApiListener<RawResponseBody, CoveApiErrorModel> listener;

    // The raw body is handed over without checking the response status
    @Override
    public void onResponse(Call<RawResponseBody> call, Response<RawResponseBody> response) {
        listener.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<RawResponseBody> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
