/*
 * Pairs an int code with a list of daily figures in final fields. The list is returned as it is,
 * and code has no getter.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import java.util.List;

public class GetActivityDailyFitnessResponse {

    private final int code;
    private final List<FitnessDatum> requestData;

    public GetActivityDailyFitnessResponse(int code, List<FitnessDatum> requestData) {
        this.code = code;
        this.requestData = requestData;
    }

    public List<FitnessDatum> getRequestData() {
        return requestData;
    }
}
