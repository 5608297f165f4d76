/*
 * Request body for signing in on an existing account. The caller fills it through setters, and
 * Gson writes each field under its annotated key. There are no getters, so the values leave only
 * through serialization. With Gson's default settings, any field left null is omitted from the
 * JSON.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * Signs this phone in to an account that already exists.
 */
public class RegisterExistingUserReq {

    /**
     * Sent as a string, while RegisterExistingUserRes reads userId back as an int.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthDate")
    private String birthDate;

    /**
     * The JSON key comes from the annotation, so the field may be renamed, but the string must
     * stay spelled exactly as it is.
     */
    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("bleId")
    private String bleId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setBleId(String bleId) {
        this.bleId = bleId;
    }
}
