package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.STrackListModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Uses CoveUtil.isResponseValid rather than isSuccessful() to decide between delivering the body and reporting
 * the code from code().
 */
public final class TrackListCallback implements Callback<STrackListModel> {

    public CoveApiListener listener;


    @Override
    public void onResponse(Call<STrackListModel> call, Response<STrackListModel> response) {
        if (CoveUtil.isResponseValid(response)) {
            listener.onSuccess(response.body());
        } else {
            // The code chooses the message text and is also kept in the error model.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw become an error model through CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<STrackListModel> call, Throwable throwable) {
        listener.onError(CoveUtil.toApiErrorModel(throwable));
    }
}
