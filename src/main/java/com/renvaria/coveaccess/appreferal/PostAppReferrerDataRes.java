package com.renvaria.coveaccess.appreferal;

/**
 * Result of posting the app referrer data: the HTTP status code of the reply.
 */
public class PostAppReferrerDataRes {

    public final int statusCode;

    public PostAppReferrerDataRes(int statusCode) {
        this.statusCode = statusCode;
    }
}
