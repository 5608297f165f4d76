package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to one consent the app asks for.
 */
public class SConsentRequest {

    @Expose
    @SerializedName("consentType")
    private String consentType;

    @Expose
    @SerializedName("accepted")
    private boolean accepted;

    public SConsentRequest(String consentType, boolean accepted) {
        this.consentType = consentType;
        this.accepted = accepted;
    }
}
