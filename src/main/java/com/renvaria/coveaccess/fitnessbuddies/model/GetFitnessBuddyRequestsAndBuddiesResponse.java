/*
 * Bundles one HTTP status code with three lists of the same Requests type, told apart only by the
 * field that holds them; the constructor takes them in the order sent, received, then buddies.
 */
package com.renvaria.coveaccess.fitnessbuddies.model;

import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;

import java.util.List;

/**
 * The pending requests this user sent, those waiting for this user, and the buddies.
 */
public class GetFitnessBuddyRequestsAndBuddiesResponse {

    public int code;
    public List<Requests> sentRequests;
    public List<Requests> receivedRequests;
    public List<Requests> fitnessBuddies;

    /**
     * All three list parameters share one type, so passing them out of order compiles and swaps
     * their contents without any error.
     */
    public GetFitnessBuddyRequestsAndBuddiesResponse(int code, List<Requests> sentRequests, List<Requests> receivedRequests,
                                                     List<Requests> fitnessBuddies) {
        this.code = code;
        this.sentRequests = sentRequests;
        this.receivedRequests = receivedRequests;
        this.fitnessBuddies = fitnessBuddies;
    }
}
