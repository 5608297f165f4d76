/*
 * Decides where the app goes after launch, and plays the opening animation when no session route
 * applies. onCreate records the app version and an open event, hides both animation frames and, if
 * online, calls startSplashFlow; otherwise it shows a retry dialog that restarts the same flow.
 * routeToNextScreen picks one of four paths from the session flags and the launching intent. The
 * logged-in path also starts a background profile fetch that does not delay navigation. Every
 * screen change is posted through a main-thread Handler after a fixed delay.
 */
package com.renvaria.android.traq.dashboard;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SGetUserDetails;

import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.SessionManager;
import unnamed.AnalyticsProperty;
import unnamed.EventType;
import unnamed.Gender;
import unnamed.ScreenName;
import unnamed.ActivityLauncher;
import unnamed.ProgressAnimator;
import unnamed.DateUtils;
import unnamed.AnalyticsEvent;
import unnamed.ErrorDialog;
import unnamed.AnalyticsManager;
import unnamed.DeviceUtils;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

public class SplashActivity extends AppCompatActivity {

    public ImageView whiteScreenLeft;
    public ImageView whiteScreenRight;
    public ImageView redScreenRight;
    public ImageView redScreenLeft;
    public FrameLayout redFrameLayout;
    public FrameLayout whiteFrameLayout;
    /**
     * Session store read by routeToNextScreen for the logged-in and profile-completed flags.
     */
    public SessionManager appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = SessionManager.getInstance(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Stores the installed version name under "application_version"; if the package lookup
        // fails, the stack trace is printed and the stored value is left as it was.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            TraqPreferences.getInstance(this).putValue("application_version", pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reports the launch as coming from the platform launcher, then records the splash as the
        // previous screen for later analytics events.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(EventType.KH_OPEN.toString());
        analyticsEvent.setPreviousScreen(ScreenName.PLATFORM_APP_LAUNCHER.toString());
        analyticsEvent.setScreenName(ScreenName.MAIN_SPLASH.toString());
        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_SPLASH.toString());

        whiteScreenLeft = findViewById(R.id.white_screen_left);
        whiteScreenRight = findViewById(R.id.white_screen_right);
        redScreenRight = findViewById(R.id.red_screen_right);
        redScreenLeft = findViewById(R.id.red_screen_left);
        redFrameLayout = findViewById(R.id.frame_layout_red);
        whiteFrameLayout = findViewById(R.id.frame_layout_white);

        // Both frames start hidden so nothing shows until routeToNextScreen chooses a path; only
        // the animation path makes the white frame visible.
        redFrameLayout.setVisibility(View.GONE);
        whiteFrameLayout.setVisibility(View.GONE);


		// Offline launches skip routing entirely until the retry button finds a connection.
		if (DateUtils.isNetworkAvailable(this))
			startSplashFlow();
		else
			showInternetErrorDialog(getString(R.string.please_check_your_internet));
	}

    /**
     * The three delays all count from this call, not from each other: at 500 ms the white halves
     * animate, at 1000 ms the red frame replaces the white one and its halves animate, and at 2000
     * ms the pre-login screen opens.
     */
    public final void startSplashAnimation() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ProgressAnimator.animate(whiteScreenLeft, 0.5f, 0, 0f, 700);
                ProgressAnimator.animate(whiteScreenRight, 0.5f, 0, 1f, 700);
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                redFrameLayout.setVisibility(View.VISIBLE);
                whiteFrameLayout.setVisibility(View.GONE);
                ProgressAnimator.animate(redScreenRight, 0, 1, 0.5f, 700);
                ProgressAnimator.animate(redScreenLeft, 0, 1, 0.5f, 700);
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ActivityLauncher.openPreLogin(SplashActivity.this);
            }
        }, 2000);

    }

    // Loads the user profile from the server when no access token is stored and no profile exists locally
    public final void fetchUserDetails() {

        String accessToken = SessionManager.getInstance(this).getAccessToken();
        if (accessToken != null && !accessToken.isEmpty()) {
        } else {
            // A locally known profile (id above zero) only updates the stored app version; no
            // network call is made.
            if (UserProfile.getInstance().getProfileId() > 0) {
                SessionManager.getInstance(this).setAppVersion("1.4.25");
            } else {
                // The call is asynchronous, so its result may arrive after routeToNextScreen has
                // already moved on; the profile is filled and saved only when it succeeds.
                if (DateUtils.isNetworkAvailable(this)) {

                    CoveUserAppSettings.fetchUserDetailsWithAppParams(new CoveApiListener<SGetUserDetails, CoveApiErrorModel>() {
                        @Override
                        public void onSuccess(SGetUserDetails response) {
                            UserProfile profile = UserProfile.getInstance();
                            profile.setProfileFetched(true);
                            profile.setUserId(AnalyticsTracker.getInstance().getUserId());

                            profile.setFullName(response.getData().getName());

                            //Enforce min age of 18
                            int age = DeviceUtils.getAge(response.getData().getDateOfBirth());
                            // For example, a birth date that gives an age of 16 is replaced with
                            // the current date minus 18 years, formatted as yyyy-MM-dd.
                            if (age < 18) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.YEAR, -18);
                                profile.setDateOfBirth(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                            } else {
                                profile.setDateOfBirth(response.getData().getDateOfBirth());
                            }

                            String gender = response.getData().getGender();
                            // A blank gender from the server falls back to the male value.
                            if (DateUtils.isBlank(gender))
                                gender = Gender.MALE.getGender();

                            profile.setGender(gender);
                            profile.setEmail(response.getData().getEmail());
                            profile.setCountry(response.getData().getCountry());
                            profile.setCity(response.getData().getCity());

                            // A profile fetched here is always marked complete and onboarded,
                            // whatever the server sent.
                            profile.setProfileComplete(true);
                            profile.setOnboardingCompleted(true);

                            // Missing height and weight are stored as the strings "165" and "60";
                            // present values are stored through toString.
                            profile.setHeight(response.getData().getHeight() != null ? response.getData().getHeight().toString() : "165");
                            profile.setWeight(response.getData().getWeight() != null ? response.getData().getWeight().toString() : "60");

                            String avatarUrl = response.getData().getAvatarUrl();
                            // The image flag is true only for a non-empty avatar URL, and the URL
                            // is stored only in that case; when the server sends none, the shared
                            // profile's URL is left unchanged.
                            profile.setProfileImageAvailable(!(avatarUrl == null || avatarUrl.isEmpty()));
                            if (profile.hasProfileImage())
                                profile.setProfileImageUrl(avatarUrl);

                            SessionManager.getInstance(SplashActivity.this).saveUserProfile(profile);
                            SessionManager.getInstance(SplashActivity.this).setAppVersion("1.4.25");
                        }

                        @Override
                        public void onError(CoveApiErrorModel coveApiError) {

                        }
                    });
                } else {
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

	public void startSplashFlow() {
		routeToNextScreen();
	}

	public final void routeToNextScreen() {

        // The order of checks decides the route. A logged-in user with an incomplete profile goes
        // to pairing. A logged-in user with a complete profile goes through the firmware and
        // permission checks. Otherwise the intent flag can send the user straight to pre-login,
        // and any other launch plays the animation.
        if (appSettings.isUserLoggedIn() && !appSettings.isProfileCompleted()) {
            whiteFrameLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.openPairing(SplashActivity.this);
                }
            }, 1000);
        } else if (appSettings.isProfileCompleted() && appSettings.isUserLoggedIn()) {
            // Started before the delayed navigation and not awaited.
            fetchUserDetails();
            whiteFrameLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both flags default to false, so with nothing stored the user is sent to the
                    // firmware-update pairing screen.
                    boolean isMandatoryFwUpdated = TraqPreferences.getInstance(SplashActivity.this).getValue("is_mandatory_fw_updated", false);
                    boolean isAppUpdateRequired = TraqPreferences.getInstance(SplashActivity.this).getValue("is_app_update_required", false);
                    if (isMandatoryFwUpdated && !isAppUpdateRequired) {
                        // From Android 12, the dashboard opens only when Bluetooth, location and
                        // notification permissions are all held; otherwise the permission check
                        // screen opens. Older versions go straight to the dashboard.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (DeviceUtils.hasBluetoothPermissions(SplashActivity.this) && DeviceUtils.hasLocationPermissions(SplashActivity.this) && DeviceUtils.hasNotificationPermission(SplashActivity.this)) {
                                ActivityLauncher.openDashboardForNewDevice(SplashActivity.this, false);
                            } else {
                                ActivityLauncher.openPermissionCheck(SplashActivity.this);
                            }
                        } else {
                            ActivityLauncher.openDashboardForNewDevice(SplashActivity.this, false);
                        }
                    } else {
                        ActivityLauncher.openPairingForFwUpdate(SplashActivity.this);
                    }
                }
            }, 1000);
        } else if (getIntent() != null && getIntent().getBooleanExtra("is_splash_animation_shown", false)) {
            whiteFrameLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    ActivityLauncher.openPreLogin(SplashActivity.this);
                }
            }, 1000);
        } else {
            whiteFrameLayout.setVisibility(View.VISIBLE);
            startSplashAnimation();
        }
    }

    /**
     * Retry only restarts the flow and closes the dialog when a connection is found; otherwise the
     * dialog stays open for another try.
     */
    public final void showInternetErrorDialog(String error) {
        final ErrorDialog errorDialog = new ErrorDialog(this, error);
        errorDialog.setPositiveButton(getString(R.string.retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DateUtils.isNetworkAvailable(SplashActivity.this)) {
                    startSplashFlow();
                    errorDialog.dismiss();
                }
            }
        });
        errorDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
