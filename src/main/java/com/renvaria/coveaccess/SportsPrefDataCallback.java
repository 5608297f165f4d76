package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SGetSportsUserPrefRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Builds a fresh SGetSportsUserPrefRes from the code in b() and copies only the data field from
 * the body.
 */
public final class SportsPrefDataCallback implements s24<SGetSportsUserPrefRes> {
    public CoveApiListener listener;

    @Override
    public void a(q24<SGetSportsUserPrefRes> call, g34<SGetSportsUserPrefRes> response) {

        // A true f() with a null body still takes the failure path, reporting the same code from
        // b().
        if (response.f() && response.a() != null) {

            SGetSportsUserPrefRes sportsUserPrefRes = new SGetSportsUserPrefRes(response.b());
            sportsUserPrefRes.data = response.a().data;
            listener.onSuccess(sportsUserPrefRes);

        } else {
            int errorCode = response.b();
            listener.onFailed(new CoveApiErrorModel(CoveUtil.getErrorMessage(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw are turned into an error model by CoveUtil.getErrorModel.
     */
    @Override
    public void b(q24<SGetSportsUserPrefRes> call, Throwable t) {
        listener.onFailed(CoveUtil.getErrorModel(t));
    }
}
