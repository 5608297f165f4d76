/*
 * Constant names for HTTP request headers, plus two values meant to go in them: the API version
 * and the debug token. Fields of an interface are implicitly public, static and final, so any
 * class can read them without an instance.
 */
package com.renvaria.coveaccess.constants;

public interface CoveApiHeaderConstants {
    String HTTP_HEADER_KEY = "x-api-key";
    String HTTP_HEADER_API_KEY = "x-clove-api-key";
    String HTTP_HEADER_AUTH_TOKEN = "x-clove-auth-token";
    String HTTP_HEADER_MOBILE_NUMBER = "x-clovenet-mobileNumber";
    String HTTP_HEADER_AUTHERIZATION = "Authorization";
    String HTTP_HEADER_CLOVENET_ID = "x-clovenet-id";
    String HTTP_HEADER_SESSION_ID = "x-clove-session-id";
    String HTTP_HEADER_USER_ID = "x-clove-user-id";
    String HTTP_HEADER_TIMEZONE = "x-clove-app-timezone-offset";
    String HTTP_HEADER_USER_AGENT = "x-clove-app-agent";
    String HTTP_HEADER_CLOVE_API_VERSION = "x-clove-api-version";
    String HTTP_HEADER_DEVICE_AGENT = "x-clove-device-agent";
    /**
     * This is a header value, not a header name; it pairs with HTTP_HEADER_CLOVE_API_VERSION.
     */
    String X_CLOVE_API_VERSION = "1";

    String HTTP_HEADER_CONTENT_LANGUAGE = "Content-Language";
    String HTTP_HEADER_TAG_ID = "x-clove-tag-id";


    String HTTP_DEBUG_TOKEN = "x-clove-api-debug-token";
    /**
     * This is the value paired with the HTTP_DEBUG_TOKEN header name above.
     */
    String DEBUG_TOKEN_VALUE = "cove_sdk";
}
