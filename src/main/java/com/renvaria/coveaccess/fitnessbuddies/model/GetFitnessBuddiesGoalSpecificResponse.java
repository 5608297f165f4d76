/*
 * Pairs an HTTP status code with buddy goal items of the server reply's BuddyGoal type; the
 * constructor stores the list reference as passed.
 */
package com.renvaria.coveaccess.fitnessbuddies.model;

import com.renvaria.coveaccess.model.server.SGetFitnessBuddiesGoalSpecificResponse;

import java.util.List;

public class GetFitnessBuddiesGoalSpecificResponse {

    public int code;
    public List<SGetFitnessBuddiesGoalSpecificResponse.BuddyGoal> buddiesGoals;

    public GetFitnessBuddiesGoalSpecificResponse(int code, List<SGetFitnessBuddiesGoalSpecificResponse.BuddyGoal> buddiesGoals) {
        this.code = code;
        this.buddiesGoals = buddiesGoals;
    }
}
