package com.renvaria.coveaccess.runsession;

/**
 * Result of the request for one run session's data: the HTTP status code and the reply's data.
 */
public class GetSessionDataResponse {

    public final int statusCode;
    public final SGetSessionDataResponse.Data data;

    public GetSessionDataResponse(int statusCode, SGetSessionDataResponse.Data data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
