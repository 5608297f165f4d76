/*
 * Holds a numeric code and a list of buddy requests, both public and mutable, filled in by the
 * constructor.
 */
package com.renvaria.coveaccess.fitnessbuddies.model;

import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;

import java.util.List;

public class SendFitnessBuddyRequestResponse {

    public int code;
    public List<Requests> buddyRequests;

    public SendFitnessBuddyRequestResponse(int code, List<Requests> buddyRequests) {
        this.code = code;
        this.buddyRequests = buddyRequests;
    }
}
