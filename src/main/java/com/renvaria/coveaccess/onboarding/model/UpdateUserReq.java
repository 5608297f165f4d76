/*
 * Request body for editing the profile, filled through setters and written by Gson under the
 * annotated keys; it has no getters. It sends name alongside firstName and lastName and has no
 * mobileNumber. With Gson's default settings, every field left null is omitted, so only the fields
 * that were set reach the JSON.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

public class UpdateUserReq {

    @SerializedName("userId")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * This request names the BLE id cloveDeviceBleId, while the registration requests use bleId.
     */
    @SerializedName("cloveDeviceBleId")
    private String cloveDeviceBleId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setCloveDeviceBleId(String cloveDeviceBleId) {
        this.cloveDeviceBleId = cloveDeviceBleId;
    }
}
