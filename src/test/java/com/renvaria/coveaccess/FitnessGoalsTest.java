package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.DeleteFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessGoalsTest extends CloudTestSupport {

    @Test
    public void createdGoalIsFetchedUntilDeleted() {
        signUp("+919810000001", "Anu");
        CreateFitnessGoalRequest steps = new CreateFitnessGoalRequest(ActivityType.WALK, ActivityBaseUnit.STEPS, 1, 10000, "2024-05-02", "d-device", 1);

        Result<CreateFitnessGoalResponse> created = call(l -> CoveFitness.createFitnessGoal(steps, l));
        Result<GetFitnessGoalResponse> fetched = call(l -> CoveFitness.fetchFitnessGoal(l));
        Result<DeleteFitnessGoalResponse> deleted = call(l -> CoveFitness.deleteFitnessGoal(new DeleteFitnessGoalRequest(created.value.fitnessGoal.goalId), l));
        Result<GetFitnessGoalResponse> afterDelete = call(l -> CoveFitness.fetchFitnessGoal(l));

        assertEquals(1, fetched.value.data.size());
        assertEquals(created.value.fitnessGoal.goalId, fetched.value.data.get(0).goalId);
        assertEquals("WALK", fetched.value.data.get(0).activityType);
        assertEquals(Integer.valueOf(10000), fetched.value.data.get(0).target);
        assertTrue(deleted.value.success);
        assertTrue(afterDelete.value.data.isEmpty());
    }

    @Test
    public void deletingAnUnknownGoalReportsTheServersStatus() {
        signUp("+919810000002", "Bala");

        Result<DeleteFitnessGoalResponse> deleted = call(l -> CoveFitness.deleteFitnessGoal(new DeleteFitnessGoalRequest(424242), l));

        assertEquals(404, deleted.error.getCode());
        assertEquals("Error encountered! Please try again.", deleted.error.getMsg());
    }
}
