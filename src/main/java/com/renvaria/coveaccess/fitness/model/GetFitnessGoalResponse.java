package com.renvaria.coveaccess.fitness.model;

import com.renvaria.coveaccess.fitness.common.FitnessGoal;

import java.util.List;

/**
 * The user's goals on the server, with the HTTP status. The app also keeps one as JSON.
 */
public class GetFitnessGoalResponse {

    public int code;
    public List<FitnessGoal> data;

    public GetFitnessGoalResponse(int code, List<FitnessGoal> data) {
        this.code = code;
        this.data = data;
    }
}
