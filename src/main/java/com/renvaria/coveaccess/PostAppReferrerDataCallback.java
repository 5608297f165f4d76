package com.renvaria.coveaccess;

import com.renvaria.coveaccess.appreferal.PostAppReferrerDataRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SPostAppRefererDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import unnamed.ApiResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/**
 * Reports the result of posting referrer data. Any 2xx counts as success and the body is never
 * read, so the listener gets only the status code. The listener must be assigned before the call
 * is enqueued.
 */
public final class PostAppReferrerDataCallback implements ApiCallback<SPostAppRefererDataRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(ApiCall<SPostAppRefererDataRes> call, ApiResponse<SPostAppRefererDataRes> response) {
        int responseCode = response.code();
        if (response.isSuccessful()) {
            PostAppReferrerDataRes postAppReferrerDataRes = new PostAppReferrerDataRes(responseCode);
            listener.onSuccess(postAppReferrerDataRes);
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(responseCode), responseCode));
        }
    }

    @Override
    public void onFailure(ApiCall<SPostAppRefererDataRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
