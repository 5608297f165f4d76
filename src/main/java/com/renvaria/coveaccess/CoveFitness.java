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

import unnamed.g34;
import unnamed.q24;
import unnamed.s24;

/**
 * Static entry points for fitness goal calls. Each operation has one overload that uses
 * CoveApi.getHeaders() and one that takes caller-supplied headers.
 */
public class CoveFitness {

    /**
     * Reads CoveApi.getHeaders() at call time. Pass a map to the other overload to send different
     * headers.
     */
    public static void fetchFitnessGoal(final CoveApiListener<GetFitnessGoalResponse, CoveApiErrorModel> listener){
        fetchFitnessGoal(listener,CoveApi.getHeaders());
    }

    public static void fetchFitnessGoal(final CoveApiListener<GetFitnessGoalResponse, CoveApiErrorModel> listener,Map<String,String> headersMap){
        CoveApi.getApiService().getFitnessGoal(headersMap).Y(new s24<SGetFitnessGoalResponse>() {
            @Override
            public void a(q24<SGetFitnessGoalResponse> call, g34<SGetFitnessGoalResponse> response) {
                // Success requires f() to be true, a() to be non-null and data to be present. A
                // body without data goes to onError like any failed call, with the message
                // CoveUtil maps from b().
                if (response.f() && response.a() != null && response.a().data!=null) {
                    GetFitnessGoalResponse getFitnessGoalResponse = new GetFitnessGoalResponse(response.b(),response.a().data);
                    listener.onSuccess(getFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.b()), response.b()));
            }

            @Override
            public void b(q24<SGetFitnessGoalResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    public static void createFitnessGoal(final CreateFitnessGoalRequest createFitnessGoalRequest, final CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel> listener){
        createFitnessGoal(createFitnessGoalRequest,listener,CoveApi.getHeaders());
    }

    public static void createFitnessGoal(final CreateFitnessGoalRequest createFitnessGoalRequest, final CoveApiListener<CreateFitnessGoalResponse, CoveApiErrorModel> listener, Map<String,String> headersMap){
        CoveApi.getApiService().createFitnessGoal(headersMap, createFitnessGoalRequest).Y(new s24<SCreateFitnessGoalResponse>() {
            @Override
            public void a(q24<SCreateFitnessGoalResponse> call, g34<SCreateFitnessGoalResponse> response) {
                // Uses the same rule as fetch: data must be present, otherwise the listener gets
                // onError.
                if (response.f() && response.a() != null && response.a().data!=null) {
                    CreateFitnessGoalResponse createFitnessGoalResponse = new CreateFitnessGoalResponse(response.b(),response.a().data);
                    listener.onSuccess(createFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.b()), response.b()));
            }

            @Override
            public void b(q24<SCreateFitnessGoalResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    public static void deleteFitnessGoal(final DeleteFitnessGoalRequest deleteFitnessGoalRequest, final CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel> listener){
        deleteFitnessGoal(deleteFitnessGoalRequest,listener, CoveApi.getHeaders());
    }

    public static void deleteFitnessGoal(final DeleteFitnessGoalRequest deleteFitnessGoalRequest, final CoveApiListener<DeleteFitnessGoalResponse, CoveApiErrorModel> listener, Map<String,String> headersMap){
        // Only the goal id from the request is passed to the service call.
        CoveApi.getApiService().deleteFitnessGoal(headersMap, deleteFitnessGoalRequest.getGoalId()).Y(new s24<SDeleteFitnessGoalResponse>() {
            @Override
            public void a(q24<SDeleteFitnessGoalResponse> call, g34<SDeleteFitnessGoalResponse> response) {
                // Success requires a non-null message, but the message itself is not forwarded.
                // The response is built from g() and f() only.
                if (response.f() && response.a() != null && response.a().message!=null) {
                    DeleteFitnessGoalResponse deleteFitnessGoalResponse = new DeleteFitnessGoalResponse(response.g(),response.f());
                    listener.onSuccess(deleteFitnessGoalResponse);
                } else
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.b()), response.b()));
            }

            @Override
            public void b(q24<SDeleteFitnessGoalResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }
}
