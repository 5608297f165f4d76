/*
 * Pairs an int code with a fitnessActivitySessions payload, both held in public mutable fields set
 * by the constructor.
 */
package com.renvaria.coveaccess.activitysession;

public class GetActivitySessionHeaderResponse {

    public int code;
    public fitnessActivitySessions requestData;

    public GetActivitySessionHeaderResponse(int code, fitnessActivitySessions requestData) {
        this.code = code;
        this.requestData = requestData;
    }
}
