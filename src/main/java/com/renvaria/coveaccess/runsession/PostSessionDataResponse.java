package com.renvaria.coveaccess.runsession;

/**
 * Result of posting a run session: the HTTP status code and the reply's data.
 */
public class PostSessionDataResponse {

    public final int statusCode;
    public final SPostSessionDataResponse.Data data;

    public PostSessionDataResponse(int statusCode, SPostSessionDataResponse.Data data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
