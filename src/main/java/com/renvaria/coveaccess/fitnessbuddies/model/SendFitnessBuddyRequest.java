package com.renvaria.coveaccess.fitnessbuddies.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Invites one or more people, each by mobile number with the name the sender knows them by.
 */
public class SendFitnessBuddyRequest {

    @Expose
    @SerializedName("buddies")
    private List<Buddy> buddies;

    public SendFitnessBuddyRequest(List<Buddy> buddies) {
        this.buddies = buddies;
    }

    public List<Buddy> getBuddies() {
        return buddies;
    }

    public static class Buddy {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("mobileNumber")
        public String mobileNumber;

        public Buddy(String name, String mobileNumber) {
            this.name = name;
            this.mobileNumber = mobileNumber;
        }
    }
}
