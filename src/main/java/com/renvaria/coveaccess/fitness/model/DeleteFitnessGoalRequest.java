/*
 * Holds the id of the goal to delete; the id is fixed at construction.
 */
package com.renvaria.coveaccess.fitness.model;

public class DeleteFitnessGoalRequest {

    private final Integer goalId;

    public DeleteFitnessGoalRequest(Integer goalId) {
        this.goalId = goalId;
    }

    public Integer getGoalId() {
        return goalId;
    }
}
