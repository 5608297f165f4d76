/*
 * Exercises the buddy calls in CoveSocial against the test cloud: a request with no buddies must
 * fail at once, and a request one user sends and another accepts must leave the sender with one
 * buddy and no open request.
 */
package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialTest extends CloudTestSupport {

    @Test
    public void requestWithoutBuddiesIsRefusedBeforeAnyCall() {
        // Both the buddy list and the listener are null; the ApiException must come from the call
        // itself, synchronously.
        assertThrows(ApiException.class, () -> CoveSocial.sendFitnessBuddyRequest(new SendFitnessBuddyRequest(null), null));
    }

    @Test
    public void anAcceptedRequestComesBackAmongTheBuddies() {
        signUp("+919860000001", "Anu");
        // Captured right after the first sign-up; after the second sign-up the request and the
        // lists go out as the second user, while this map lets the accept go out as the first.
        Map<String, String> anu = CoveApi.getHeaders();
        signUp("+919860000002", "Bala");
        SendFitnessBuddyRequest request = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy("Anu", "+919860000001")));
        Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest(request, l));
        Integer toAnu = sent.value.buddyRequests.get(0).requestId;
        Result<HandleBuddyRequest> accepted = call(l -> CoveSocial.handleBuddyRequest2(toAnu, FitnessBuddiesAction.ACCEPT, l, anu));
        assertEquals(200, accepted.value.code);

        Result<GetFitnessBuddyRequestsAndBuddiesResponse> lists = call(CoveSocial::getFitnessBuddiesAndRequests);
        assertEquals(0, lists.value.sentRequests.size());
        assertEquals(1, lists.value.fitnessBuddies.size());
    }
}
