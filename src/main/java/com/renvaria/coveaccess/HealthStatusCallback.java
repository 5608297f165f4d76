package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetHealthStatusRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

public final class HealthStatusCallback implements s24<SGetHealthStatusRes> {
    public CoveApiListener<SGetHealthStatusRes, CoveApiErrorModel> listener;

    HealthStatusCallback(CoveApiListener<SGetHealthStatusRes, CoveApiErrorModel> listener) {
        this.listener = listener;
    }

    @Override
    public void a(q24<SGetHealthStatusRes> call, g34<SGetHealthStatusRes> response) {
        // Unlike the fitness callbacks, this passes a() to onSuccess without a null check, so the
        // listener can receive null.
        if (response.f()) {
            listener.onSuccess(response.a());
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.b()), response.b()));
        }
    }

    @Override
    public void b(q24<SGetHealthStatusRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
