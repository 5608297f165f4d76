package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.CancelBuddyRequestResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesGoalSpecificResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesMessagesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.SendReactionRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.UnfriendBuddyResponse;
import com.renvaria.coveaccess.model.server.SDeleteBuddiesMessageResponse;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialTest extends CloudTestSupport {

    private int anu;
    private int bala;
    private Map<String, String> anuHeaders;
    private Map<String, String> balaHeaders;

    /** Two users, each with the headers of their own phone; the stored user is Bala. */
    private void twoUsers() {
        anu = signUp("+919820000001", "Anu");
        anuHeaders = CoveApi.getHeaders();
        bala = signUp("+919820000002", "Bala");
        balaHeaders = CoveApi.getHeaders();
    }

    private Integer invite(String name, String number) {
        SendFitnessBuddyRequest request = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy(name, number)));
        Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest2(request, l, anuHeaders));
        return sent.value.buddyRequests.get(0).requestId;
    }

    @Test
    public void acceptedRequestMakesBothUsersBuddies() {
        twoUsers();
        Integer requestId = invite("Bee", "+919820000002");

        Result<GetFitnessBuddyRequestsAndBuddiesResponse> balaSees = call(l -> CoveSocial.getFitnessBuddiesAndRequests2(l, balaHeaders));
        PreferenceManager.getInstance().setUserId(anu);
        Result<GetFitnessBuddyRequestsAndBuddiesResponse> anuSees = call(l -> CoveSocial.getFitnessBuddiesAndRequests2(l, anuHeaders));
        Result<HandleBuddyRequest> accepted = call(l -> CoveSocial.handleBuddyRequest2(requestId, FitnessBuddiesAction.ACCEPT, l, balaHeaders));
        Result<GetFitnessBuddiesResponse> anuBuddies = call(l -> CoveSocial.getFitnessBuddies2(l, anuHeaders));
        Result<GetFitnessBuddiesResponse> balaBuddies = call(l -> CoveSocial.getFitnessBuddies2(l, balaHeaders));

        assertEquals(requestId, balaSees.value.receivedRequests.get(0).requestId);
        assertEquals("Anu Tester", balaSees.value.receivedRequests.get(0).fromUserName);
        assertTrue(balaSees.value.sentRequests.isEmpty());
        assertEquals(requestId, anuSees.value.sentRequests.get(0).requestId);
        assertEquals("Bala Tester", anuSees.value.sentRequests.get(0).toUserName);
        assertEquals(200, accepted.value.code);
        assertEquals(Integer.valueOf(bala), anuBuddies.value.fitnessBuddies.get(0).id);
        assertEquals(Integer.valueOf(anu), balaBuddies.value.fitnessBuddies.get(0).id);
    }

    @Test
    public void reactionsAndGoalsReachBuddiesOnly() {
        twoUsers();
        Integer requestId = invite("Bee", "+919820000002");
        Result<HandleBuddyRequest> accepted = call(l -> CoveSocial.handleBuddyRequest2(requestId, FitnessBuddiesAction.ACCEPT, l, balaHeaders));
        Result<CreateFitnessGoalResponse> goal = call(l -> CoveFitness.createFitnessGoal(new CreateFitnessGoalRequest(ActivityType.RUN, ActivityBaseUnit.KILOMETERS, 1, 5, "2024-05-02", "d-b", 1), l, balaHeaders));

        Result<HandleBuddyRequest> cheered = call(l -> CoveSocial.sendReaction2(bala, new SendReactionRequest("CHEER", "Go Bala"), l, anuHeaders));
        Result<GetFitnessBuddiesMessagesResponse> inbox = call(l -> CoveSocial.getBuddyMessages2(l, balaHeaders));
        Result<SDeleteBuddiesMessageResponse> deleted = call(l -> CoveSocial.deleteBuddyNudgeMessages2(inbox.value.items.get(0).id, l, balaHeaders));
        Result<GetFitnessBuddiesMessagesResponse> emptied = call(l -> CoveSocial.getBuddyMessages2(l, balaHeaders));
        Result<GetFitnessBuddiesGoalSpecificResponse> runGoals = call(l -> CoveSocial.getBuddiesActivitySpecificGoals2("RUN", l, anuHeaders));
        Result<UnfriendBuddyResponse> unfriended = call(l -> CoveSocial.unfriendBuddy2(bala, l, anuHeaders));
        Result<HandleBuddyRequest> afterUnfriend = call(l -> CoveSocial.sendReaction2(bala, new SendReactionRequest("NUDGE", null), l, anuHeaders));

        assertNull(accepted.error);
        assertNull(goal.error);
        assertNull(cheered.error);
        assertEquals("CHEER", inbox.value.items.get(0).reaction);
        assertEquals(Integer.valueOf(anu), inbox.value.items.get(0).fromUserId);
        assertEquals("ok", deleted.value.status);
        assertTrue(emptied.value.items.isEmpty());
        assertEquals(Integer.valueOf(5), runGoals.value.buddiesGoals.get(0).goal.target);
        assertEquals(Integer.valueOf(bala), runGoals.value.buddiesGoals.get(0).userId);
        assertEquals(200, unfriended.value.code);
        assertEquals(404, afterUnfriend.error.getCode());
    }

    @Test
    public void cancelledOrRejectedRequestsMakeNoBuddy() {
        twoUsers();
        Integer toStranger = invite("Chitra", "+919820000009");
        Integer toBala = invite("Bee", "+919820000002");

        Result<CancelBuddyRequestResponse> cancelled = call(l -> CoveSocial.cancelBuddyRequest2(toStranger, l, anuHeaders));
        Result<HandleBuddyRequest> rejected = call(l -> CoveSocial.handleBuddyRequest2(toBala, FitnessBuddiesAction.REJECT, l, balaHeaders));
        PreferenceManager.getInstance().setUserId(anu);
        Result<GetFitnessBuddyRequestsAndBuddiesResponse> anuSees = call(l -> CoveSocial.getFitnessBuddiesAndRequests2(l, anuHeaders));
        Result<GetFitnessBuddiesResponse> anuBuddies = call(l -> CoveSocial.getFitnessBuddies2(l, anuHeaders));

        assertEquals(200, cancelled.value.code);
        assertEquals(200, rejected.value.code);
        assertTrue(anuSees.value.sentRequests.isEmpty());
        assertTrue(anuBuddies.value.fitnessBuddies.isEmpty());
    }

    @Test
    public void requestWithoutBuddiesIsRefusedBeforeAnyCall() {
        assertThrows(ApiException.class, () -> CoveSocial.sendFitnessBuddyRequest(new SendFitnessBuddyRequest(null), null));
    }
}
