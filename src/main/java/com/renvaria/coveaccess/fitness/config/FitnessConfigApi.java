/*
 * Sends and fetches the user's fitness profile over the shared API service; each call is
 * asynchronous and answers through a CoveApiListener. When a successful reply carries a data
 * object, storeProfileId saves its profileId in PreferenceManager before the listener runs, so
 * onSuccess already sees the new id. Non-2xx codes become a CoveApiErrorModel with the message
 * mapped from the code, and transport failures are converted from the exception.
 */
package com.renvaria.coveaccess.fitness.config;

import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.fitness.config.models.requestmodel.FitnessConfigRequest;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessConfigResponse;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's fitness profile (height, weight, age, goal). Both calls store the profile's id for
 * the activity sync.
 */
public class FitnessConfigApi {

    public static void saveFitnessConfig(FitnessConfigRequest request, final CoveApiListener<FitnessConfigResponse, CoveApiErrorModel> listener) {
        CoveApi.getApiService().saveFitnessConfig(CoveApi.getHeaders(), request).enqueue(new Callback<FitnessConfigResponse>() {
            @Override
            public void onResponse(Call<FitnessConfigResponse> call, Response<FitnessConfigResponse> response) {
                // Requires both a 2xx code and a body; a 2xx reply with no body goes to onError
                // with that code, so onSuccess never receives null here.
                if (response.isSuccessful() && response.body() != null) {
                    // A body without data still counts as success; the stored id is then left
                    // unchanged.
                    if (response.body().getData() != null) {
                        storeProfileId(response.body().getData());
                    }
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<FitnessConfigResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Fetches the fitness profile saved for the user.
     */
    public static void getFitnessSummary(final CoveApiListener<FitnessSummaryResponse, CoveApiErrorModel> listener) {
        CoveApi.getApiService().getFitnessSummary(CoveApi.getHeaders()).enqueue(new Callback<FitnessSummaryResponse>() {
            @Override
            public void onResponse(Call<FitnessSummaryResponse> call, Response<FitnessSummaryResponse> response) {
                // Unlike saveFitnessConfig, a 2xx reply with no body still reaches onSuccess, so
                // the listener can receive null.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        storeProfileId(response.body().getData());
                    }
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<FitnessSummaryResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Saves the id through String.valueOf, so a profileId of 42 is stored as "42"; a null
     * profileId leaves the previously stored value untouched.
     */
    private static void storeProfileId(FitnessSummaryResponse.Data data) {
        if (data.getProfileId() != null) {
            PreferenceManager.getInstance().setProfileId(String.valueOf(data.getProfileId()));
        }
    }
}
