/*
 * Reply to account creation: Gson reads userId and dpUrl from the JSON. The transient code is
 * skipped by Gson and set by the caller through setCode.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

public class RegisterNewUserRes {

    private transient int code;

    @SerializedName("userId")
    private int userId;

    @SerializedName("dpUrl")
    private String dpUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUserId() {
        return userId;
    }

    public String getDpUrl() {
        return dpUrl;
    }
}
