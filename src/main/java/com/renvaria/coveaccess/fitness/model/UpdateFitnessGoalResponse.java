package com.renvaria.coveaccess.fitness.model;

import com.renvaria.coveaccess.fitness.common.FitnessGoal;

/**
 * The goal as the server updated it, with the HTTP status.
 */
public class UpdateFitnessGoalResponse {

    public int code;
    public FitnessGoal fitnessGoal;

    public UpdateFitnessGoalResponse(int code, FitnessGoal fitnessGoal) {
        this.code = code;
        this.fitnessGoal = fitnessGoal;
    }
}
