package com.renvaria.coveaccess.homescreen;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.homescreen.model.HomeScreenBannerDataRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.io.IOException;

import unnamed.g34;
import unnamed.hr3;
import unnamed.q24;
import unnamed.s24;

/**
 * Passes the banner body on as a string; the listener must be assigned first.
 */
public final class HomeScreenBannerCallback implements s24<hr3> {

    public CoveApiListener listener;

    @Override
    public void a(final q24<hr3> apiCall, g34<hr3> apiResponse) {
        // Only f() true together with 200 reaches the body read.
        if (apiResponse.f() && apiResponse.b() == 200) {
            HomeScreenBannerDataRes res = new HomeScreenBannerDataRes(apiResponse.b());
            try {
                res.setHtmlSring(apiResponse.a().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.onSuccess(res);

        } else {
            int statusCode = apiResponse.b();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(statusCode), statusCode));
        }
    }

    @Override
    public void b(q24<hr3> apiCall, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
