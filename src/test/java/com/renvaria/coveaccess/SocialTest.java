package com.renvaria.coveaccess;

import static org.junit.Assert.assertThrows;

import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialTest extends CloudTestSupport {

    @Test
    public void requestWithoutBuddiesIsRefusedBeforeAnyCall() {
        assertThrows(ApiException.class, () -> CoveSocial.sendFitnessBuddyRequest(new SendFitnessBuddyRequest(null), null));
    }
}
