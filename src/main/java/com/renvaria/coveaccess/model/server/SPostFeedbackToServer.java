/*
 * Request body for feedback, filled through setters and serialized by Gson under the annotated
 * keys.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SPostFeedbackToServer {


    /**
     * The Java field subject is sent under the JSON key category, so setSubject sets category.
     */
    @SerializedName("category")
    private String subject;

    @SerializedName("contactPreference")
    private String contactPreference;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("name")
    private String name;

    @SerializedName("message")
    private String message;

    /**
     * Has no setter, so it stays null unless set reflectively; with Gson's default settings null
     * fields are left out of the output.
     */
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public void setContactPreference(String contactPreference) {
        this.contactPreference = contactPreference;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
