package com.renvaria.coveaccess.fitness.model;

/**
 * The HTTP status message of a goal deletion and whether it succeeded.
 */
public class DeleteFitnessGoalResponse {

    public String message;
    public boolean success;

    public DeleteFitnessGoalResponse(String message, boolean success) {
        this.message = message;
        this.success = success;
    }
}
