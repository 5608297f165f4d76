/*
 * Wraps three fitness-goal requests to the service from CoveApi.getApiService(): fetch, create and
 * delete. Each operation has a short overload that passes CoveApi.getHeaders() to a longer
 * overload taking an explicit header map. That overload enqueues the Retrofit call and returns at
 * once. The anonymous Callback then turns the server model (the S-prefixed type) into the public
 * response type and calls listener.onSuccess, or builds a CoveApiErrorModel and calls
 * listener.onError. Each response or failure reaches exactly one of the two listener methods.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SCreateFitnessGoalResponse;
import com.renvaria.coveaccess.model.server.SDeleteFitnessGoalResponse;
import com.renvaria.coveaccess.model.server.SGetFitnessGoalResponse;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.Map;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CoveFitness {

    /**
     * Headers are read from CoveApi.getHeaders() when this method is called, not when the response
     * arrives.
     */
    public static void fetchFitnessGoal(final CoveApiListener<GetFitnessGoalResponse, CoveApiErrorModel> listener){
        fetchFitnessGoal(listener,CoveApi.getHeaders());
    }

    /**
     * The listener is invoked later from Retrofit's callback, after this method has returned, so
     * callers get no result on return.
     */
    public static void fetchFitnessGoal(final CoveApiListener<GetFitnessGoalResponse, CoveApiErrorModel> listener,Map<String,String> headersMap){
        CoveApi.getApiService().getFitnessGoal(headersMap).enqueue(new Callback<SGetFitnessGoalResponse>() {
            @Override
            public void onResponse(Call<SGetFitnessGoalResponse> call, Response<SGetFitnessGoalResponse> response) {
                // Success requires isSuccessful() to be true, body() to be non-null and data to be present. A
                // body without data goes to onError like any failed call, with the message
                // CoveUtil maps from code().
                if (response.isSuccessful() && response.body() != null && response.body().data!=null) {
                    // The public response keeps the HTTP status code beside the server data, so
                    // the listener can tell, for example, a 200 from a 201.
                    GetFitnessGoalResponse getFitnessGoalResponse = new GetFitnessGoalResponse(response.code(),response.body().data);
                    listener.onSuccess(getFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }

            @Override
            public void onFailure(Call<SGetFitnessGoalResponse> call, Throwable t) {
                // Transport failures, such as no connection or a body that cannot be converted,
                // arrive here instead of onResponse and carry no HTTP code, so the error is built
                // from the Throwable.
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Uses the default headers; the three-argument overload takes an explicit map instead.
     */
    public static void createFitnessGoal(final CreateFitnessGoalRequest createFitnessGoalRequest, final CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel> listener){
        createFitnessGoal(createFitnessGoalRequest,listener,CoveApi.getHeaders());
    }

    public static void createFitnessGoal(final CreateFitnessGoalRequest createFitnessGoalRequest, final CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel> listener, Map<String,String> headersMap){
        // The request object is passed unchanged to the service's createFitnessGoal together with
        // the header map.
        CoveApi.getApiService().createFitnessGoal(headersMap, createFitnessGoalRequest).enqueue(new Callback<SCreateFitnessGoalResponse>() {
            @Override
            public void onResponse(Call<SCreateFitnessGoalResponse> call, Response<SCreateFitnessGoalResponse> response) {
                // This follows the same acceptance rule as the fetch path, so a success status
                // with no usable data is still an error: a 204 with no body gives body() == null
                // and reaches onError with code 204.
                if (response.isSuccessful() && response.body() != null && response.body().data!=null) {
                    CreateFitnessGoalResponse createFitnessGoalResponse = new CreateFitnessGoalResponse(response.code(),response.body().data);
                    listener.onSuccess(createFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }

            @Override
            public void onFailure(Call<SCreateFitnessGoalResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Uses the default headers; the three-argument overload takes an explicit map instead.
     */
    public static void deleteFitnessGoal(final DeleteFitnessGoalRequest deleteFitnessGoalRequest, final CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel> listener){
        deleteFitnessGoal(deleteFitnessGoalRequest,listener, CoveApi.getHeaders());
    }

    public static void deleteFitnessGoal(final DeleteFitnessGoalRequest deleteFitnessGoalRequest, final CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel> listener, Map<String,String> headersMap){
        // Only getGoalId() of the request is passed to the service, together with the header map.
        CoveApi.getApiService().deleteFitnessGoal(headersMap, deleteFitnessGoalRequest.getGoalId()).enqueue(new Callback<SDeleteFitnessGoalResponse>() {
            @Override
            public void onResponse(Call<SDeleteFitnessGoalResponse> call, Response<SDeleteFitnessGoalResponse> response) {
                // Success requires a non-null message in the body.
                // The response is built from that body message and isSuccessful() only.
                if (response.isSuccessful() && response.body() != null && response.body().message!=null) {
                    // Unlike fetch and create, no status code is kept, and the flag is always true
                    // here because the branch already required isSuccessful().
                    DeleteFitnessGoalResponse deleteFitnessGoalResponse = new DeleteFitnessGoalResponse(response.body().message,response.isSuccessful());
                    listener.onSuccess(deleteFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }

            @Override
            public void onFailure(Call<SDeleteFitnessGoalResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }
}
