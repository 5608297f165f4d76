package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.fitness.config.models.requestmodel.FitnessConfigRequest;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessConfigResponse;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.coveaccess.model.server.SGetUserDetails;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberRes;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserRes;
import com.renvaria.coveaccess.onboarding.model.RemoveUserReq;
import com.renvaria.coveaccess.onboarding.model.RemoveUserRes;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureReq;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureRes;
import com.renvaria.coveaccess.onboarding.model.UpdateUserReq;
import com.renvaria.coveaccess.onboarding.model.UpdateUserRes;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends CloudTestSupport {

    @Test
    public void newNumberIsVerifiedWithItsTextedCodeAndRegistered() {
        Result<UserByPhoneNumberRes> verified = verify("+919800000001");
        assertEquals(200, verified.value.getCode());
        assertEquals(0, verified.value.getId());

        int userId = signUp("+919800000001", "Asha");

        assertTrue(userId > 0);
        assertEquals(userId, PreferenceManager.getInstance().getUserId().intValue());
        Result<SGetUserDetails> details = call(CoveUserAppSettings::fetchUserDetailsWithAppParams);
        assertEquals("Asha Tester", details.value.getData().getName());
        assertEquals("1990-04-12", details.value.getData().getDateOfBirth());
    }

    @Test
    public void wrongCodeIsRefusedAsInvalidOtpAndTheRightOneStillWorksOnce() {
        String code = textedCode("+919800000002");
        String wrong = code.equals("0000") ? "1111" : "0000";

        Result<UserByPhoneNumberRes> refused = call(l -> CoveOnboarding.i(new UserByPhoneNumberReq("+919800000002", wrong), l));
        Result<UserByPhoneNumberRes> accepted = call(l -> CoveOnboarding.i(new UserByPhoneNumberReq("+919800000002", code), l));
        Result<UserByPhoneNumberRes> reused = call(l -> CoveOnboarding.i(new UserByPhoneNumberReq("+919800000002", code), l));

        assertEquals(401, refused.error.getCode());
        assertEquals("Invalid OTP", refused.error.getMsg());
        assertEquals(200, accepted.value.getCode());
        assertEquals(401, reused.error.getCode());
    }

    @Test
    public void existingAccountIsFoundAtTheNextVerificationAndSignedInAgain() {
        int userId = signUp("+919800000003", "Ravi");
        PreferenceManager.getInstance().clearAll();

        UserByPhoneNumberRes found = verify("+919800000003").value;
        RegisterExistingUserReq request = new RegisterExistingUserReq();
        request.setUserId(String.valueOf(found.getId()));
        request.setMobileNumber("+919800000003");
        Result<RegisterExistingUserRes> signedIn = call(l -> CoveOnboarding.k(request, l));

        assertEquals(userId, found.getId());
        assertEquals("Ravi", found.getFirstName());
        assertEquals(200, signedIn.value.getCode());
        assertEquals(userId, PreferenceManager.getInstance().getUserId().intValue());
        assertEquals("Ravi Tester", PreferenceManager.getInstance().getUserName());
    }

    @Test
    public void removedAccountIsNoLongerFoundForItsNumber() {
        int userId = signUp("+919800000004", "Meera");

        Result<RemoveUserRes> removed = call(l -> CoveOnboarding.n(new RemoveUserReq("+919800000004", String.valueOf(userId)), l));
        UserByPhoneNumberRes again = verify("+919800000004").value;

        assertEquals(200, removed.value.getCode());
        assertEquals(0, again.getId());
    }

    @Test
    public void phoneNumberMovesOnlyWithTheCodeTextedToTheNewNumber() {
        int userId = signUp("+919800000005", "Kiran");
        String code = textedCode("+919800000006");
        String wrong = code.equals("0000") ? "1111" : "0000";

        Result<ModifyPhoneNumberRes> refused = call(l -> CoveOnboarding.j(new ModifyPhoneNumberReq(userId, "+919800000006", wrong), l));
        Result<ModifyPhoneNumberRes> moved = call(l -> CoveOnboarding.j(new ModifyPhoneNumberReq(userId, "+919800000006", code), l));

        assertEquals(401, refused.error.getCode());
        assertEquals(200, moved.value.getCode());
        assertEquals(userId, verify("+919800000006").value.getId());
        assertEquals(0, verify("+919800000005").value.getId());
    }

    @Test
    public void profileFitnessConfigAndPictureAreStoredForTheUser() throws Exception {
        signUp("+919800000007", "Dev");
        UpdateUserReq update = new UpdateUserReq();
        update.setName("Dev Kumar");
        update.setFirstName("Dev");
        update.setLastName("Kumar");
        update.setEmailId("dev@example.com");
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        Result<UpdateUserRes> updated = call(l -> CoveOnboarding.updateUser(update, l));
        Result<FitnessConfigResponse> saved = call(l -> FitnessConfigApi.saveFitnessConfig(new FitnessConfigRequest(34, "172", "68"), l));
        Result<UpdateProfilePictureRes> uploaded = call(l -> CoveOnboarding.updateProfilePicture(new UpdateProfilePictureReq(picture), l));
        SGetUserDetails.Data details = call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData();
        FitnessSummaryResponse summary = call(FitnessConfigApi::c).value;

        assertEquals(200, updated.value.getCode());
        assertEquals("Dev Kumar", details.getName());
        assertEquals("dev@example.com", details.getEmail());
        assertEquals(Integer.valueOf(172), details.getHeight());
        assertEquals(Integer.valueOf(68), details.getWeight());
        assertEquals("172", summary.getData().a());
        assertEquals("68", summary.getData().c());
        assertEquals(String.valueOf(saved.value.getData().getProfileId()), PreferenceManager.getInstance().getProfileId());
        assertEquals(uploaded.value.getDpUrl(), details.getAvatarUrl());
        assertNotNull(details.getAvatarUrl());

        call(CoveOnboarding::removeProfilePicture);
        assertNull(call(CoveUserAppSettings::fetchUserDetailsWithAppParams).value.getData().getAvatarUrl());
    }

    @Test
    public void callsThatNeedAUserFailWith401BeforeSignIn() {
        Result<SGetUserDetails> details = call(CoveUserAppSettings::fetchUserDetailsWithAppParams);

        assertFalse(details.error == null);
        assertEquals(401, details.error.getCode());
    }
}
