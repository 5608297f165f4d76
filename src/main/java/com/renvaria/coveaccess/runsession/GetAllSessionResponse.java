package com.renvaria.coveaccess.runsession;

/**
 * Result of the request for all run sessions: the HTTP status code and the reply's data.
 */
public class GetAllSessionResponse {

    public final int statusCode;
    public final SGetAllSessionResponse.Data data;

    public GetAllSessionResponse(int statusCode, SGetAllSessionResponse.Data data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
