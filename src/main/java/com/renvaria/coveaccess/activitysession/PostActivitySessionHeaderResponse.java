/*
 * Pairs an int code with one session object; both fields are public and mutable, and the
 * constructor sets them together.
 */
package com.renvaria.coveaccess.activitysession;

public class PostActivitySessionHeaderResponse {

    public int code;
    public PostActivitySessionDataRequest requestData;

    public PostActivitySessionHeaderResponse(int code, PostActivitySessionDataRequest requestData) {
        this.code = code;
        this.requestData = requestData;
    }
}
