package com.renvaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.renvaria.android.traq.dashboard.SettingsWebViewActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.model.server.SGetUserDetails;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends CloudTestSupport {

    private SettingsWebViewActivity openScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsWebViewActivity.class);
        intent.putExtra("title", "FAQ");
        return Robolectric.buildActivity(SettingsWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        signUp("+919850000201", "Asha");
        app.getSharedPreferences("Traq", 0).edit().putString("watch", "TQ123456").commit();
        SettingsWebViewActivity screen = openScreen();

        cloud.expireSessions();
        Result<SGetUserDetails> details = call(l -> CoveUserAppSettings.fetchUserDetails(l, CoveApi.getHeaders()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(401, details.error.getCode());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(app.getSharedPreferences("Traq", 0).getAll().isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("SplashActivity", next.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void aWrongCodeBeforeSigningInIsNoExpiredSession() {
        openScreen();
        textedCode("+919850000202");

        Result<UserByPhoneNumberRes> verified = call(l -> CoveOnboarding.i(new UserByPhoneNumberReq("+919850000202", "000000"), l));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(401, verified.error.getCode());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
