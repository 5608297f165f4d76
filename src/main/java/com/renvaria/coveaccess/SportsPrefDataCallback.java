package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.sports.SGetSportsUserPrefRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Builds a fresh SGetSportsUserPrefRes from the code in code() and copies only the data field from
 * the body.
 */
public final class SportsPrefDataCallback implements Callback<SGetSportsUserPrefRes> {
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SGetSportsUserPrefRes> call, Response<SGetSportsUserPrefRes> response) {

        // A true isSuccessful() with a null body still takes the failure path, reporting the same code from
        // code().
        if (response.isSuccessful() && response.body() != null) {

            SGetSportsUserPrefRes sportsUserPrefRes = new SGetSportsUserPrefRes(response.code());
            sportsUserPrefRes.data = response.body().data;
            listener.onSuccess(sportsUserPrefRes);

        } else {
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }
    }

    /**
     * Failures that throw are turned into an error model by CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<SGetSportsUserPrefRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
