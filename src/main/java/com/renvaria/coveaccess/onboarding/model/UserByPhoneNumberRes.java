/*
 * Gson fills every annotated field from the verification reply. The code field is transient, so
 * Gson skips it and the caller records the HTTP status with setCode.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account held under a verified number (id 0 when there is none) and the session token the
 * verification opened.
 */
public class UserByPhoneNumberRes {

    private transient int code;

    /**
     * An int, so a missing or null id in the JSON also leaves 0, and that case reads the same as
     * no account.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("gender")
    private String gender;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * A primitive boolean, so an absent key reads as false, the same as a reply saying there is no
     * picture.
     */
    @SerializedName("dpExist")
    private boolean dpExist;

    @SerializedName("dpUrl")
    private String dpUrl;

    /**
     * Gson leaves this null when the key is absent, unlike the primitive fields, which fall back
     * to 0 and false.
     */
    @SerializedName("accessToken")
    private String accessToken;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isDpExist() {
        return dpExist;
    }

    public String getDpUrl() {
        return dpUrl;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
