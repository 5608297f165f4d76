/*
 * Reply to signing in on an existing account: Gson fills userId and both names from the JSON. The
 * code field is transient, so Gson skips it and the caller records the HTTP status through
 * setCode.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

public class RegisterExistingUserRes {

    private transient int code;

    @SerializedName("userId")
    private int userId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
