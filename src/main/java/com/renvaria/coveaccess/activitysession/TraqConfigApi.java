/*
 * Static wrappers that start asynchronous Retrofit calls for fitness aggregates, daily fitness
 * data and activity sessions, and report each result once through a CoveApiListener. Every
 * operation has an overload without headers that fills in CoveApi.getHeaders() and delegates.
 * Success is judged in three ways: the daily GET methods need a 2xx code, a body and status "ok";
 * the session methods need only a 2xx code and a body; the daily POST methods need exactly 200 and
 * status "ok". Transport failures always go through CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess.activitysession;

import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.GetDailyFitnessAggregateData;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.PostDailyDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.SGetDailyFitnessAggregateResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetActivityDailyFitnessResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SGetDailyFitnessDataResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SPostDailyFitnessDataResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SSaveFitnessDataRes;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TraqConfigApi {

    /**
     * Uses the shared default headers; pass a map to the overload to send other headers.
     */
    public static void getDailyFitnessAggregate(
            String startDate, String endDate,
            final CoveApiListener<GetDailyFitnessAggregateData, CoveApiErrorModel> listener
    ) {

        getDailyFitnessAggregate(startDate, endDate, listener, CoveApi.getHeaders());

    }

    public static void getDailyFitnessAggregate(
            String startDate, String endDate,
            final CoveApiListener<GetDailyFitnessAggregateData, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // Creating the Call does not send it; the request goes out only at enqueue below.
        Call<SGetDailyFitnessAggregateResponse> call = CoveApi.getApiService().getFitnessDataAggregate(headerMap, startDate, endDate);

        // enqueue returns at once, so the result reaches the caller only through the listener,
        // never as a return value.
        call.enqueue(new Callback<SGetDailyFitnessAggregateResponse>() {

            @Override
            public void onResponse(Call<SGetDailyFitnessAggregateResponse> call, Response<SGetDailyFitnessAggregateResponse> response) {
                // A non-2xx code or an empty body skips the status check and becomes an error
                // built from the HTTP code.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("ok")) {

                        // Raw list, left empty when the body has no aggregate section, so the
                        // listener gets an empty list rather than null in that case.
                        List dailyFitnessAggregateDataList = new ArrayList<>();
                        if (response.body().getAggregateData() != null) {
                            // The server's list replaces the empty default as it stands.
                            dailyFitnessAggregateDataList = response.body().getAggregateData().getFitnessDataAggregates();
                        }

                        GetDailyFitnessAggregateData fitnessEntries = new GetDailyFitnessAggregateData(response.code(), dailyFitnessAggregateDataList);
                        listener.onSuccess(fitnessEntries);

                    } else {

                        // The status was not "ok": the message is looked up from the HTTP code,
                        // which is 2xx here, not taken from the body.
                        int code = response.code();
                        listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));

                    }
                } else {

                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));

                }
            }

            @Override
            public void onFailure(Call<SGetDailyFitnessAggregateResponse> call, Throwable t) {
                // Network or conversion failures carry no HTTP code, so the error model is built
                // from the throwable.
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Uses the default headers; timeZone and isBaseOnTimeZone are passed to the service unchanged.
     */
    public static void getDailyFitnessData(
            String startDate, String endDate, String timeZone, boolean isBaseOnTimeZone,
            final CoveApiListener<GetActivityDailyFitnessResponse, CoveApiErrorModel> listener
    ) {

        getDailyFitnessData(startDate, endDate, timeZone, isBaseOnTimeZone, listener, CoveApi.getHeaders());

    }

    public static void getDailyFitnessData(
            String startDate, String endDate, String timeZone, boolean isBaseOnTimeZone,
            final CoveApiListener<GetActivityDailyFitnessResponse, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // Same flow as the aggregate fetch, but it calls a different endpoint and reads
        // getDataList() instead of getFitnessDataAggregates().
        Call<SGetDailyFitnessDataResponse> call = CoveApi.getApiService().getDailyFitnessDataFromServer(headerMap, startDate, endDate, timeZone, isBaseOnTimeZone);
        call.enqueue(new Callback<SGetDailyFitnessDataResponse>() {

            @Override
            public void onResponse(Call<SGetDailyFitnessDataResponse> call, Response<SGetDailyFitnessDataResponse> response) {


                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("ok")) {

                        // Empty list when the aggregate section is missing; for example, a 200
                        // "ok" body without it yields a response with code 200 and no entries.
                        List dailyFitnessAggregateDataList = new ArrayList<>();
                        if (response.body().getAggregateData() != null) {
                            dailyFitnessAggregateDataList = response.body().getAggregateData().getDataList();
                        }

                        GetActivityDailyFitnessResponse fitnessEntries = new GetActivityDailyFitnessResponse(response.code(), dailyFitnessAggregateDataList);
                        listener.onSuccess(fitnessEntries);
                    } else {
                        int code = response.code();
                        // Same code-based message as the non-2xx branch below, so listeners cannot
                        // tell a non-"ok" status from an HTTP failure by the message alone.
                        listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                    }
                } else {

                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));

                }
            }

            @Override
            public void onFailure(Call<SGetDailyFitnessDataResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Default-header overload; limit, the dates and activityID go to the service unchanged.
     */
    public static void getSessionHeaderList(
            int limit, String startDate, String endDate, String activityID,
            final CoveApiListener<GetActivitySessionHeaderResponse, CoveApiErrorModel> listener
    ) {

        getSessionHeaderList(limit, startDate, endDate, activityID, listener, CoveApi.getHeaders());

    }

    public static void getSessionHeaderList(
            int limit, String startDate, String endDate, String activityID,
            final CoveApiListener<GetActivitySessionHeaderResponse, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // The service call takes the arguments in the order headers, limit, startDate, endDate,
        // activityID.
        Call<SGetActivitySessionDataResponse> call = CoveApi.getApiService().getSessionHeaderListFromServer(headerMap, limit, startDate, endDate, activityID);
        call.enqueue(new Callback<SGetActivitySessionDataResponse>() {

            @Override
            public void onResponse(Call<SGetActivitySessionDataResponse> call, Response<SGetActivitySessionDataResponse> response) {
                // No status check here: any 2xx code with a body counts as success.
                if (response.isSuccessful() && response.body() != null) {
                    // The data field of the body is read directly and may be null if the server
                    // sent none.
                    GetActivitySessionHeaderResponse fitnessEntries = new GetActivitySessionHeaderResponse(response.code(), response.body().data);
                    listener.onSuccess(fitnessEntries);
                } else {
                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                }
            }

            @Override
            public void onFailure(Call<SGetActivitySessionDataResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Default-header overload for fetching one session's overall data.
     */
    public static void getSessionOverallData(
            int sessionId, int userId, String startDate, ActivityType activityType,
            final CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel> listener
    ) {

        getSessionOverallData(sessionId, userId, startDate, activityType, listener, CoveApi.getHeaders());

    }

    /**
     * As in getActivitySessionHeaders, success depends only on a 2xx code and a non-null body. The
     * payload handed over is the body's getData().
     */
    public static void getSessionOverallData(
            int sessionId, int userId, String startDate, ActivityType activityType,
            final CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // The ActivityType value goes to the service as it is; how it is serialized depends on the
        // service declaration.
        Call<SActivitySessionDataResponse> call = CoveApi.getApiService().getSessionOverallDataFromServer(headerMap, sessionId, userId, startDate, activityType);
        call.enqueue(new Callback<SActivitySessionDataResponse>() {

            @Override
            public void onResponse(Call<SActivitySessionDataResponse> call, Response<SActivitySessionDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The same PostActivitySessionHeaderResponse wrapper is used here and for
                    // posting a session, since both endpoints return SActivitySessionDataResponse.
                    PostActivitySessionHeaderResponse fitnessEntries = new PostActivitySessionHeaderResponse(response.code(), response.body().getData());
                    listener.onSuccess(fitnessEntries);
                } else {
                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                }
            }

            @Override
            public void onFailure(Call<SActivitySessionDataResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Default-header overload for posting daily fitness data; the three-argument form below picks
     * the endpoint.
     */
    public static void postDailyFitnessData(
            PostDailyFitnessDataRequest dailyFitnessDataRequest,
            final CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel> listener
    ) {

        postDailyFitnessData(dailyFitnessDataRequest, listener, CoveApi.getHeaders());

    }

    /**
     * Default-header overload for posting daily aggregates.
     */
    public static void postDailyDataAggregate(
            PostDailyDataAggregate dailyDataAggregate,
            final CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel> listener
    ) {

        postDailyDataAggregate(dailyDataAggregate, listener, CoveApi.getHeaders());

    }

    public static void postDailyDataAggregate(
            PostDailyDataAggregate dailyDataAggregate,
            final CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // The aggregate request object becomes the request body, and the headers are passed with
        // it.
        Call<SPostDailyFitnessDataResponse> call = CoveApi.getApiService().postFitnessDataAggregate(headerMap, dailyDataAggregate);

        call.enqueue(new Callback<SPostDailyFitnessDataResponse>() {

            @Override
            public void onResponse(Call<SPostDailyFitnessDataResponse> call, Response<SPostDailyFitnessDataResponse> response) {
                // Only exactly 200 counts here, so 201 or 204 go to the error branch even though
                // they are 2xx.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A 200 body with status "ok" yields a result that carries only the HTTP
                        // code.
                        if (response.body().getStatus().equalsIgnoreCase("ok")) {
                            listener.onSuccess(new SSaveFitnessDataRes(response.code()));
                        } else {
                            // On a non-"ok" status the body's own message is passed on, together
                            // with code 200.
                            listener.onError(new CoveApiErrorModel(response.body().getMessage(), response.code()));
                        }
                    } else {
                        // A 200 with no body is reported with the message for code 200.
                        int code = response.code();
                        listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                    }
                } else {

                    int code = response.code();
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                }
            }

            @Override
            public void onFailure(Call<SPostDailyFitnessDataResponse> call, Throwable t) {
                // Transport failure, turned into an error model from the throwable.
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });

    }

    /**
     * Result handling matches saveFitnessData: only 200 with status "ok" succeeds, and a
     * non-"ok" status passes on the server's message.
     */
    public static void postDailyFitnessData(
            PostDailyFitnessDataRequest dailyFitnessDataRequest,
            final CoveApiListener<SSaveFitnessDataRes, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // The default call is built first and is simply replaced, never sent, when the Eg setting
        // is on, because a Retrofit Call does nothing until it is enqueued.
        Call<SPostDailyFitnessDataResponse> call = CoveApi.getApiService().postDailyFitnessDataToServer(headerMap, dailyFitnessDataRequest);
        // switch to the Eg endpoint when the configuration enables it
        if (CoveApi.getConfig().isEgEnabled()) {
            call = CoveApi.getApiService().postEgDailyFitnessDataToServer(headerMap, dailyFitnessDataRequest);
        }
        // Whichever endpoint was chosen, the response is handled the same way.
        call.enqueue(new Callback<SPostDailyFitnessDataResponse>() {

            @Override
            public void onResponse(Call<SPostDailyFitnessDataResponse> call, Response<SPostDailyFitnessDataResponse> response) {
                // Exactly 200 is required here, as in postDailyDataAggregate.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("ok")) {
                            listener.onSuccess(new SSaveFitnessDataRes(response.code()));
                        } else {
                            // The server message and code 200 reach the listener when the status
                            // is not "ok".
                            listener.onError(new CoveApiErrorModel(response.body().getMessage(), response.code()));
                        }
                    } else {
                        int code = response.code();
                        listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                    }
                } else {

                    int code = response.code();
                    // Non-200 codes, including other 2xx codes, get the message for that code.
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                }
            }

            @Override
            public void onFailure(Call<SPostDailyFitnessDataResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });


    }

    /**
     * Like getActivitySessionData, any 2xx response with a body succeeds, whatever its status field
     * says.
     */
    public static void postActivitySession(
            PostActivitySessionDataRequest sessionDataRequest,
            final CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel> listener,
            Map<String, String> headerMap
    ) {

        // The session request object becomes the request body.
        Call<SActivitySessionDataResponse> call = CoveApi.getApiService().postSessionDataToServer(headerMap, sessionDataRequest);
        call.enqueue(new Callback<SActivitySessionDataResponse>() {

            @Override
            public void onResponse(Call<SActivitySessionDataResponse> call, Response<SActivitySessionDataResponse> response) {
                // Success needs only a 2xx code and a body; for example, a 201 with a body whose
                // status is not "ok" still calls onSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    PostActivitySessionHeaderResponse fitnessEntries = new PostActivitySessionHeaderResponse(response.code(), response.body().getData());
                    listener.onSuccess(fitnessEntries);
                } else {

                    int code = response.code();
                    // A 2xx code with no body also ends here, with the message for that code.
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(code), code));
                }
            }

            @Override
            public void onFailure(Call<SActivitySessionDataResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }


    /**
     * Default-header overload; it delegates to the three-argument form above.
     */
    public static void postActivitySession(
            PostActivitySessionDataRequest sessionDataRequest,
            final CoveApiListener<PostActivitySessionHeaderResponse, CoveApiErrorModel> listener
    ) {

        postActivitySession(sessionDataRequest, listener, CoveApi.getHeaders());

    }

}
