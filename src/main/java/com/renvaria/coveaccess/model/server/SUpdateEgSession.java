/*
 * Carries app ID, app version, messaging registration token and project ID under fixed JSON keys.
 * There are no accessors, so values move only through reflection.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SUpdateEgSession {
    @SerializedName("appId")
    private String appId;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("fcmRegistrationToken")
    private String fcmRegistrationToken;
    @SerializedName("projectId")
    private String projectId;
}
