/*
 * Pairs an HTTP status code with the user's fitness buddies, each as a Requests entry; the fields
 * are public and mutable.
 */
package com.renvaria.coveaccess.fitnessbuddies.model;

import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;

import java.util.List;

public class GetFitnessBuddiesResponse {

    public int code;
    public List<Requests> fitnessBuddies;

    public GetFitnessBuddiesResponse(int code, List<Requests> fitnessBuddies) {
        this.code = code;
        this.fitnessBuddies = fitnessBuddies;
    }
}
