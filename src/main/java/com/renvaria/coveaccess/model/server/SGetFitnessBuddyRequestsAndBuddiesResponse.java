/*
 * Reply envelope whose data object holds one list, read from the buddyRequests key as Requests;
 * status and message sit beside it as public strings.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;

import java.util.List;

public class SGetFitnessBuddyRequestsAndBuddiesResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;

    public static class Data {

        @Expose
        @SerializedName("buddyRequests")
        public List<Requests> buddyRequests;
    }
}
