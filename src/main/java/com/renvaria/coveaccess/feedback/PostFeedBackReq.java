/*
 * Carries a feedback submission of name, email, phone, message and contact preference, with
 * getters for all five and setters for the first four.
 */
package com.renvaria.coveaccess.feedback;

import com.google.gson.annotations.SerializedName;

public class PostFeedBackReq {

    private String email;
    private String message;
    private String phone;
    /**
     * ContactPreference has a getter but no setter here.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("contactPreference")
    private String contactPreference;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only reflection, such as Gson deserialization, can set this value.
     */
    public String getContactPreference() {
        return contactPreference;
    }
}
