/*
 * Reports the outcome of posting app referrer data. Any 2xx becomes a PostAppReferrerDataRes
 * holding only the status code, a non-2xx becomes an error with a message looked up from that
 * code, and transport failures are converted from the Throwable.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.appreferal.PostAppReferrerDataRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SPostAppRefererDataRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class PostAppReferrerDataCallback implements Callback<SPostAppRefererDataRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SPostAppRefererDataRes> call, Response<SPostAppRefererDataRes> response) {
        int responseCode = response.code();
        // The body is never read, so a 2xx with no content is still a success.
        if (response.isSuccessful()) {
            // Only the status code reaches the listener; none of the server model's fields are
            // copied.
            PostAppReferrerDataRes postAppReferrerDataRes = new PostAppReferrerDataRes(responseCode);
            listener.onSuccess(postAppReferrerDataRes);
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(responseCode), responseCode));
        }
    }

    @Override
    public void onFailure(Call<SPostAppRefererDataRes> call, Throwable t) {
        // No status code exists here, so the error model is built from the Throwable.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
