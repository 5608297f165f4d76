package com.renvaria.coveaccess;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.renvaria.android.permissions.PermissionRequestActivity;
import com.renvaria.android.traq.R;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationReq;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationRes;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserRes;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.cloud.CloudStandIn;
import standin.watch.FakeWatch;
import unnamed.WatchDeviceInfo;
import unnamed.SessionManager;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

/**
 * Starts the cloud stand-in and the client the way the app does (PreferenceManager.init, then
 * CoveApi.init from the manifest), and runs calls to their answer on the main looper.
 */
public abstract class CloudTestSupport {

    protected CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        cloud = CloudStandIn.start(app);
        PreferenceManager.init(app);
        CoveApi.init(app);
    }

    @After
    public void stopCloud() {
        CloudStandIn.stopRunning();
    }

    /** What a CoveApiListener got. */
    protected static final class Result<T> {
        public T value;
        public CoveApiErrorModel error;
        volatile boolean done;
    }

    protected static <T> Result<T> call(Consumer<CoveApiListener<T, CoveApiErrorModel>> call) {
        Result<T> result = new Result<>();
        call.accept(new CoveApiListener<T, CoveApiErrorModel>() {
            @Override
            public void onSuccess(T response) {
                result.value = response;
                result.done = true;
            }

            @Override
            public void onError(CoveApiErrorModel error) {
                result.error = error;
                result.done = true;
            }
        });
        waitFor(() -> result.done);
        return result;
    }

    /** Runs a Retrofit call through enqueue, as the screens do, and returns its response. */
    protected static <T> Response<T> enqueue(Call<T> call) {
        Object[] outcome = new Object[1];
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                outcome[0] = response;
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                outcome[0] = t;
            }
        });
        waitFor(() -> outcome[0] != null);
        if (outcome[0] instanceof Throwable) {
            throw new AssertionError((Throwable) outcome[0]);
        }
        @SuppressWarnings("unchecked")
        Response<T> response = (Response<T>) outcome[0];
        return response;
    }

    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the cloud stand-in", condition.getAsBoolean());
    }

    /** Asks for a code for the number and reads it from the text message the stand-in sent. */
    protected String textedCode(String number) {
        Result<PhoneNumberVerificationRes> sent = call(l -> CoveOnboarding.requestOtp(new PhoneNumberVerificationReq(number), 4, l));
        assertTrue(sent.error == null);
        List<String> texts = cloud.textMessages();
        Matcher m = Pattern.compile("To " + Pattern.quote(number) + ": .* (\\d+)$").matcher(texts.get(texts.size() - 1));
        assertTrue(m.matches());
        return m.group(1);
    }

    /** Verifies the number with its texted code, as the code screen does. */
    protected Result<UserByPhoneNumberRes> verify(String number) {
        String code = textedCode(number);
        return call(l -> CoveOnboarding.verifyOtp(new UserByPhoneNumberReq(number, code), l));
    }

    /** A new user: verified number, then registration. Returns the new user's id. */
    protected int signUp(String number, String firstName) {
        verify(number);
        RegisterNewUserReq request = new RegisterNewUserReq();
        request.setFirstName(firstName);
        request.setLastName("Tester");
        request.setMobileNumber(number);
        request.setGender("FEMALE");
        request.setBirthDate("1990-04-12");
        Result<RegisterNewUserRes> registered = call(l -> CoveOnboarding.registerNewUser(request, l));
        return registered.value.getUserId();
    }

    /**
     * The app as it stands once the signed-in user has paired the stand-in watch, ready for
     * DashboardActivity: permissions granted, a fresh database and preferences, the user's
     * profile, the watch as pairing leaves it, connected.
     */
    protected static void signedInWithAConnectedWatch(WatchLinkRule link) {
        shadowOf(link.app).grantPermissions(PermissionRequestActivity.permissions);
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        SessionManager.instance = null;
        TraqPreferences.instance = null;
        UserProfile profile = UserProfile.getInstance();
        profile.setFirstName("Anu");
        profile.setLastName("Tester");
        profile.setHeight("160");
        profile.setWeight("55");
        profile.setHeightInCm(true);
        profile.setWeightInKg(true);
        profile.setGender("FEMALE");
        profile.setDateOfBirth("1990-04-12");
        SessionManager.getInstance(link.app).saveUserProfile(profile);
        TraqPreferences.getInstance(link.app).setDeviceSerialNumber(link.watch.serial);
        WatchDeviceInfo watch = WatchDeviceInfo.getInstance();
        watch.setSerialNumber(link.watch.serial);
        watch.setDeviceName(link.watch.name);
        watch.saveInstanceInPreference(link.app);
        link.startConnected();
    }

    /** Taps sync in the home screen's watch dialog, as the user does. */
    protected static void tapSync(WatchLinkRule link, Activity home) {
        home.findViewById(R.id.iv_watch_icon).performClick();
        link.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.sync_dashboard).performClick();
    }

    /** The app's next start of this service; starts of others before it are passed over. */
    protected static Intent awaitStart(WatchLinkRule link, Class<?> service) {
        Intent[] start = new Intent[1];
        link.await(() -> {
            for (Intent next; start[0] == null && (next = shadowOf(link.app).getNextStartedService()) != null; ) {
                if (service.getName().equals(next.getComponent().getClassName())) {
                    start[0] = next;
                }
            }
            return start[0] != null;
        });
        return start[0];
    }

    /** Runs the app's next start of this service as the system does: destroyed once it stops itself. */
    protected static <T extends Service> void runStarted(WatchLinkRule link, Class<T> service) {
        ServiceController<T> controller = Robolectric.buildService(service, awaitStart(link, service)).create().startCommand(0, 1);
        link.await(() -> shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }

    /** A day as the watch keeps it: 1024 bytes, totals first. */
    protected static byte[] dayOnTheWatch(Calendar day, int walkingSteps) {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x44415901).putShort(4, (short) day.get(Calendar.YEAR)).put(6, (byte) (day.get(Calendar.MONTH) + 1)).put(7, (byte) day.get(Calendar.DAY_OF_MONTH));
        return b.putInt(12, walkingSteps).array();
    }

    /**
     * An outdoor walk on the watch, 07:30 to 08:30 on this day: its entry in the activity list, and
     * its record (256-byte header, 60 lap segments), the last one the watch holds.
     */
    protected static void walkOnTheWatch(FakeWatch watch, Calendar day, int steps, int heartRate) {
        ByteBuffer b = ByteBuffer.allocate(256 + 3840).order(ByteOrder.LITTLE_ENDIAN);
        byte[] start = {(byte) day.get(Calendar.YEAR), (byte) (day.get(Calendar.YEAR) >> 8), (byte) (day.get(Calendar.MONTH) + 1),
                (byte) day.get(Calendar.DAY_OF_MONTH), 7, 30, 0, 2};
        b.putInt(0, 0x5A5A0001).position(4);
        b.put(start, 0, 7).put(11, (byte) 0x82).position(12);
        b.put(start, 0, 7).put(16, (byte) 8).put(19, (byte) 5);
        b.putInt(28, 2400).putInt(32, 2300).putInt(36, steps).putInt(40, 3150).putInt(44, 210).put(76, (byte) heartRate);
        b.putLong(256, 2400L);
        watch.summaries.add(start);
        watch.records.put("2:0", b.array());
        watch.records.put("7:0", b.array());
    }
}
