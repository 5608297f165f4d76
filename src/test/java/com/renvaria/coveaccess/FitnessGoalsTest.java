/*
 * Checks the dashboard's one-time cleanup of goals an earlier app version stored: a new user gets
 * two walking goals and one running goal on the test cloud, the first two are handed to
 * TraqPreferences as old, and starting DashboardActivity must delete just those two remotely and
 * set a flag so the cleanup doesn't run again. WatchLinkRule supplies the connected watch the
 * dashboard expects.
 */
package com.renvaria.coveaccess;

import static org.junit.Assert.assertTrue;

import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.testing.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class FitnessGoalsTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    /** The ids of the goals the cloud holds for the signed-in user. */
    private static java.util.List<Integer> goalIds() {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        // Fetches the user's goals through CoveFitness and maps each to its id; it is polled
        // below, and each call waits for its own answer.
        Result<GetFitnessGoalResponse> goals = call(l -> CoveFitness.fetchFitnessGoal(l));
        goals.value.data.forEach(goal -> ids.add(goal.goalId));
        return ids;
    }

    @Test
    public void dashboardDeletesOnTheCloudTheGoalsAnEarlierVersionStoredOnce() {
        signUp("+919810000003", "Chitra");
        for (int target : new int[]{8000, 9000}) {
            CreateFitnessGoalRequest old = new CreateFitnessGoalRequest(ActivityType.WALK, ActivityBaseUnit.STEPS, 1, target, "2021-03-01", "d-device", 1);
            Result<CreateFitnessGoalResponse> created = call(l -> CoveFitness.createFitnessGoal(old, l));
            assertTrue(created.error == null);
        }
        // Read back before the running goal is made, so oldGoals holds only the goals made in the
        // loop; their ids are the ones the cleanup must remove.
        Result<GetFitnessGoalResponse> stored = call(l -> CoveFitness.fetchFitnessGoal(l));
        GetFitnessGoalResponse oldGoals = stored.value;
        CreateFitnessGoalRequest current = new CreateFitnessGoalRequest(ActivityType.RUN, ActivityBaseUnit.KILOMETERS, 1, 5, "2024-05-02", "d-device", 1);
        Result<CreateFitnessGoalResponse> made = call(l -> CoveFitness.createFitnessGoal(current, l));
        Integer currentId = made.value.fitnessGoal.goalId;
        // The helper sets up fresh preferences, so the old goals are written only after it.
        signedInWithAConnectedWatch(link);
        // the goals an earlier version of the app kept
        TraqPreferences.getInstance(link.app).setOldSessionGoal(oldGoals);

        ActivityController<DashboardActivity> dashboard = Launcher.toDashboard().setup();
        try {
            // Polls for up to 10 s, fetching the goal list anew each round, until neither old id
            // is in it; the finally block tears the activity down even when this wait fails.
            waitFor(() -> goalIds().stream().noneMatch(id -> id.equals(oldGoals.data.get(0).goalId) || id.equals(oldGoals.data.get(1).goalId)));
        } finally {
            dashboard.pause().stop().destroy();
        }

        // the goal made since stays, and the cleanup is not run again
        assertTrue(goalIds().contains(currentId));
        assertTrue(TraqPreferences.getInstance(link.app).getValue("is_old_session_goal_deleted", false));
    }
}
