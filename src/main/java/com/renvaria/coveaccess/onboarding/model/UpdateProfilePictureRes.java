/*
 * Reply to a picture upload: Gson fills dpUrl, and the transient code is set only through setCode.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfilePictureRes {

    private transient int code;

    @SerializedName("dpUrl")
    private String dpUrl;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDpUrl() {
        return dpUrl;
    }
}
