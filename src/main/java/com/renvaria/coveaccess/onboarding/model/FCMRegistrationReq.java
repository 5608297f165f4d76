/*
 * A request set once through the constructor and sent with the keys fcmRegId and userId; userId
 * travels as a string here.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * Registers the phone's messaging token for the user.
 */
public class FCMRegistrationReq {

    @SerializedName("fcmRegId")
    private String fcmRegId;

    @SerializedName("userId")
    private String userId;

    public FCMRegistrationReq(String fcmRegId, String userId) {
        this.fcmRegId = fcmRegId;
        this.userId = userId;
    }
}
