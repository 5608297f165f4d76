package com.renvaria.coveaccess.fitness.model;

import com.renvaria.coveaccess.fitness.common.FitnessGoal;

/**
 * The goal the server created, with the HTTP status.
 */
public class CreateFitnessGoalResponse {

    public int code;
    public FitnessGoal fitnessGoal;

    public CreateFitnessGoalResponse(int code, FitnessGoal fitnessGoal) {
        this.code = code;
        this.fitnessGoal = fitnessGoal;
    }
}
