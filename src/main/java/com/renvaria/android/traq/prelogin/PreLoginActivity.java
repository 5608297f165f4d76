/*
 * Runs the pre-login flow. It first plays an animated splash of the title letters, then shows
 * phone number entry and a one-time code step. It then hands off to the existing-account screen,
 * to the pairing activity, or, when launched to change the number, back to the caller with the new
 * number. Fragments report back through the listener interfaces this activity implements, and
 * those callbacks call UserOnboardingPresenter or CoveOnboarding and swap fragments in a single
 * container. The phoneNumber field is set when the code screen opens and is read by the later
 * submit, resend and confirm steps, so showOtpFragment must run before them.
 */
package com.renvaria.android.traq.prelogin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberRes;
import com.renvaria.utils.BaseActivity;

import unnamed.ActivityLauncher;
import unnamed.AnalyticsProperty;
import unnamed.DateUtils;
import unnamed.MessageLog;
import unnamed.OnboardingView;
import unnamed.OtpFragment;
import unnamed.ExistingAccountFragment;
import unnamed.PhoneEntryListener;
import unnamed.PhoneNumberEntryFragment;
import unnamed.ScreenName;
import unnamed.SessionManager;
import unnamed.TraqPreferences;
import unnamed.UserOnboardingPresenter;
import unnamed.UserProfile;

/**
 * Acts as the view for UserOnboardingPresenter and as the callback target for the phone and code
 * fragments. The public fields below are shared state between the splash timer, the network
 * callbacks and the fragment callbacks.
 */
public class PreLoginActivity extends BaseActivity implements OnboardingView, PhoneEntryListener, PhoneEntryListener.ValidationCallback {
    public PhoneNumberEntryFragment phoneNumberFragment;
    public OtpFragment otpFragment;
    /**
     * Number the code was sent to; null until showOtpFragment runs, so resend and submit before
     * that point work with null.
     */
    public String phoneNumber;
    /**
     * Created once in onCreate with this activity as both of its arguments; every phone lookup and
     * code request goes through it.
     */
    public UserOnboardingPresenter otpPresenter;
    public ConstraintLayout mainLayout;
    /**
     * Read once from the intent extra and defaulting to false; it switches onCreate,
     * onPhoneNumberChanged and onPhoneNumberSubmitted into the change-number path.
     */
    public boolean modifyPhoneNumber;
    public SessionManager userSession;

    /**
     * Picks the entry path. A change-number launch goes straight to phone entry, while a normal
     * launch plays the splash and moves to phone entry after two seconds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = SessionManager.getInstance(this);
        modifyPhoneNumber = getIntent().getBooleanExtra("is_modify_phone_number_scenario_key", false);
        otpPresenter = new UserOnboardingPresenter(this, this);
        setContentView(R.layout.activity_pre_login);
        ImageView titleImage = findViewById(R.id.traq_title);
        LinearLayout titleLayout = findViewById(R.id.ll_traq_title);
        ImageView letterT = findViewById(R.id.letter_t);
        ImageView letterR = findViewById(R.id.letter_r);
        ImageView letterA = findViewById(R.id.letter_a);
        ImageView letterQ = findViewById(R.id.letter_q);
        // Looks up the same id as titleImage, so both names refer to one view; its left and top
        // become the end point of the title's flight.
        ImageView titleImageTarget = findViewById(R.id.traq_title);
        ImageView coveLogo = findViewById(R.id.cove_logo);
        mainLayout = findViewById(R.id.constraintLayout_main);
        phoneNumberFragment = PhoneNumberEntryFragment.newInstance(modifyPhoneNumber);
        // The change-number path skips the splash entirely and shows phone entry at once with a
        // slide-in.
        if (modifyPhoneNumber) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Putting this first screen on the back stack means the count is 1 while it shows, so
            // onBackPressed closes the activity instead of popping to an empty container.
            ft.addToBackStack(null);
            ft.setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
            ft.replace(R.id.prelogin_screen_container, phoneNumberFragment);
            ft.commit();
        } else {
            // Letters flip in at 0, 200 and 400 ms, the Q spins in at 1000 ms, and the logo fades
            // in and out over two seconds, all before the 2000 ms hand-off below.
            mainLayout.setBackgroundResource(R.drawable.splashbg);
            scaleFlipView(letterT, 0);
            scaleFlipView(letterR, 200);
            scaleFlipView(letterA, 400);
            animateLogoEntrance(letterQ, 1000);
            fadeInOut(coveLogo, 200);
            phoneNumberFragment = PhoneNumberEntryFragment.newInstance(modifyPhoneNumber);
            // A Handler built here posts to this thread's looper; the task runs 2000 ms later,
            // after the splash animations have had time to play.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundle = new Bundle();
                        // The delayed task sets its own arguments on the fragment instance created
                        // just above, so the modify flag reaches it as well as through
                        // newInstance.
                        bundle.putBoolean("is_modify_phone_number_scenario_key", modifyPhoneNumber);
                        phoneNumberFragment.setArguments(bundle);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.addToBackStack(null);
                        ft.setCustomAnimations(R.anim.move_left_out_splash_activity, R.anim.no_animation);
                        ft.replace(R.id.prelogin_screen_container, phoneNumberFragment);
                        // The task can run after the activity has saved its state, when a plain
                        // commit would throw IllegalStateException; this variant commits anyway at
                        // the risk of losing the change on restore.
                        ft.commitAllowingStateLoss();

                        // The ratios shrink the whole title row to the size of the title image.
                        // For example, a 400 by 800 row with a 100 by 200 image gives 0.25 on both
                        // axes. A row with zero size yields Infinity or NaN under float division
                        // instead of an exception.
                        float heightRatio = 0;
                        float widgthRatio = 0;
                        float layoutHeight = titleLayout.getHeight();
                        float logoHeight = titleImage.getHeight();
                        heightRatio = logoHeight / layoutHeight;
                        float layoutWidth = titleLayout.getWidth();
                        float logoWidth = titleImage.getWidth();
                        widgthRatio = logoWidth / layoutWidth;
                        MessageLog.logDebug("scaling", "run: " + layoutHeight + " " + logoHeight + " " + heightRatio);
                        MessageLog.logDebug("scaling", "run: " + widgthRatio);
                        // With the pivot at the top-left corner, the row shrinks toward its own
                        // origin, so its X and Y stay the start point of the path below.
                        titleLayout.setPivotX(0);
                        titleLayout.setPivotY(0);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(titleLayout, "scaleX", widgthRatio);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(titleLayout, "scaleY", heightRatio);
                        scaleX.setDuration(700);
                        scaleY.setDuration(700);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleX).with(scaleY);
                        scaleDown.start();

                        // The path runs from the row's current position to the title image's
                        // layout position, bowed sideways by a control point set 300 pixels off
                        // the midpoint.
                        Path p = new Path();
                        float startX = titleLayout.getX();
                        float startY = titleLayout.getY();
                        float endX = titleImageTarget.getLeft();
                        float endY = titleImageTarget.getTop();

                        MessageLog.logDebug("PreLoginActivity", "getPath: startX" + startX + " endX" + endX);
                        MessageLog.logDebug("PreLoginActivity", "getPath: startY" + startY + " endY" + endY);

                        // Midpoint of the straight line; dx and dy are therefore half the total
                        // displacement.
                        float controlX1 = startX + (endX - startX) / 2;
                        float controlY1 = startY + (endY - startY) / 2;

                        double dx = controlX1 - startX;
                        double dy = controlY1 - startY;

                        // Bend the path by moving the control point perpendicular to the straight line
                        double angle = Math.atan2(dy, dx);
                        // The direction in degrees minus 90 is a quarter turn. For example, start
                        // (0,0) and end (200,0) give midpoint (100,0) and angle 0, which becomes
                        // -90 degrees, so the control point lands at (100,-300).
                        angle = angle * (180 / Math.PI);
                        angle = angle - 90;

                        angle = Math.toRadians(angle);
                        double dist = (float) 300;

                        float c1x = (float) (controlX1 + dist * Math.cos(angle));
                        float c1y = (float) (controlY1 + dist * Math.sin(angle));


                        p.moveTo(startX, startY);
                        // The first control point equals the start, so the curve leaves in a
                        // straight line and bends only toward the offset point near the end.
                        p.cubicTo(startX, startY, c1x, c1y, endX, endY);

                        // Drives both the X and Y properties from the one path over 1.5 seconds,
                        // running alongside the 700 ms scale-down.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(titleLayout, View.X, View.Y, p);
                        animator.setDuration(1500);
                        animator.start();
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                MessageLog.logDebug("scaling", "run: " + layoutHeight + ", " + layoutWidth);
                            }
                        });

                    } catch (Exception ex) {
                        MessageLog.logDebug("PreLoginActivity", "run: " + ex);
                    }
                }
            }, 2000);
        }


    }

    /**
     * Only forwards to the base class; no permission result is acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Fades the view in over 1000 ms and out over the next 1000 ms, leaving it gone at the end.
     */
    public final void fadeInOut(View letter, int startDelay) {

        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        // Passing false lets each child keep its own interpolator: decelerating in, accelerating
        // out.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                letter.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letter.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The set is attached rather than started, so it begins when the view is next drawn.
        letter.setAnimation(animation);
    }

    /**
     * Second step of the flow, called with the value entered on the code screen. In the normal
     * path the value goes to checkUserByPhone, and the outcome picks existing account, new signup,
     * or a wrong-code error. In the change-number path it goes into the modify request. Offline,
     * only a toast is shown.
     */
    @Override
    public void onPhoneNumberSubmitted(String phoneNumber) {
        if(DateUtils.isNetworkAvailable(this)) {
            if (!modifyPhoneNumber) {
                final Handler handler = new Handler();
                otpPresenter.checkUserByPhone(phoneNumber, new UserOnboardingPresenter.OnboardingCallback() {
                    @Override
                    public void onUserFound(UserProfile profile) {
                        // Saves the stored field, not the callback argument, as the signup number.
                        // The code screen shows success, and one second later the existing-account
                        // screen replaces it.
                        TraqPreferences.getInstance(PreLoginActivity.this).putValue("phone_number_for_signup", PreLoginActivity.this.phoneNumber);
                        otpFragment.onVerifyResult(true);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showExistingUserScreen(profile);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(String message, int code) {
                        // A 401 is shown as a failed code check followed by the wrong-code message
                        // a second later; any other code shows a toast with the message and
                        // number.
                        if (code == 401) {
                            otpFragment.onVerifyResult(false);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    otpFragment.showWrongOtpError();
                                }
                            }, 1000);
                        } else {
                            Toast.makeText(PreLoginActivity.this, "Error " + message + " Code " + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNoUser() {
                        // No account exists for the number, so it is kept for signup, the session
                        // is marked logged in, and the pairing activity opens with coming_from
                        // "2", closing this activity.
                        TraqPreferences.getInstance(PreLoginActivity.this).setSignupPhoneNumber(PreLoginActivity.this.phoneNumber);
                        TraqPreferences.getInstance(PreLoginActivity.this).getPhoneNumberForSignup();
                        otpFragment.onVerifyResult(true);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(PreLoginActivity.this, PairingActivity.class);
                                userSession.setLoggedIn(true);
                                intent.putExtra("coming_from", "2");
                                startActivity(intent);
                                finish();
                            }
                        }, 1000);
                    }
                });
            } else {
                // The request carries the signed-in user's id, the number the code was sent to and
                // the submitted value; it needs a saved user profile, since getUserId is called on
                // it directly.
                CoveOnboarding.modifyPhoneNumber(new ModifyPhoneNumberReq(userSession.getUserProfile().getUserId(), this.phoneNumber, phoneNumber), new CoveApiListener<ModifyPhoneNumberRes, CoveApiErrorModel>() {
                    @Override
                    public void onError(CoveApiErrorModel model) {
                        if (model.getCode() == 401) {
                            otpFragment.onVerifyResult(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    otpFragment.showWrongOtpError();
                                }
                            }, 1000);
                        } else {
                            Toast.makeText(PreLoginActivity.this, "Error " + model.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(ModifyPhoneNumberRes response) {
                        // A null response leaves the activity open with nothing shown. Otherwise
                        // the saved profile gets the new number, and the caller receives result
                        // code 9 with the number under "phone_number".
                        if (response != null) {
                            UserProfile userProfile = userSession.getUserProfile();
                            userProfile.setMobileNumber(PreLoginActivity.this.phoneNumber);
                            userSession.saveUserProfile(userProfile);
                            Intent intent = new Intent();
                            intent.putExtra("phone_number", PreLoginActivity.this.phoneNumber);
                            setResult(9, intent);
                            finish();
                        }
                    }

                });

            }
        }
        else
        {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the view only once the delay ends, then spins it a full turn while growing it from 40
     * percent to full size over 700 ms.
     */
    public final void animateLogoEntrance(ImageView view, int startDelay) {


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);

                // The pivot sits at 47 and 49 percent of the view's own width and height rather
                // than the exact centre, so the turn happens around that point.
                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.47f,
                        Animation.RELATIVE_TO_SELF, 0.49f);
                rotate.setDuration(700);
                rotate.setInterpolator(new DecelerateInterpolator(1.2f));
                // The literal 1 here is the value of Animation.RELATIVE_TO_SELF, matching the
                // rotation's pivot.
                ScaleAnimation scale = new ScaleAnimation(0.4f, 1f, 0.4f, 1f, 1, 0.47f, 1, 0.49f);
                scale.setDuration(700);
                scale.setInterpolator(new DecelerateInterpolator(1.2f));

                AnimationSet am = new AnimationSet(false);
                am.setInterpolator(new DecelerateInterpolator(1.2f));
                am.addAnimation(rotate);
                am.addAnimation(scale);

                view.startAnimation(am);
            }
        }, startDelay);
    }

    /**
     * Flips a letter edge-on: width scales from 1 to 0 after the delay, then, on end, the view is
     * made visible and scales back to 1. Both halves use the default animator duration.
     */
    public final void scaleFlipView(View view, int startDelay) {
        final ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        final ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        scaleXOut.setStartDelay(startDelay);
        scaleXOut.setInterpolator(new DecelerateInterpolator());
        scaleXIn.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleXOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.VISIBLE);
                scaleXIn.start();
            }
        });
        scaleXOut.start();
    }

    /**
     * The OTP screen and the existing-account screen both go through here into the same container,
     * with slide pairs whose directions mirror each other.
     */
    public final void navigateToFragment(Fragment fragment) {
        ActivityLauncher.replaceFragment(this, fragment, R.id.prelogin_screen_container, null,
                R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Code verification state and loading changes need no handling in this activity.
     */
    @Override
    public void onOtpVerificationChanged(boolean isVerified) {

    }

    /**
     * Stores the number for the later submit and resend steps, switches the background to the
     * primary colour, and passes the number to the code fragment under "CLoveAppValidPhoneNo".
     */
    public final void showOtpFragment(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        otpFragment = OtpFragment.newInstance();
        Bundle bundle = new Bundle();
        mainLayout.setBackgroundResource(R.color.color_primary);
        bundle.putString("CLoveAppValidPhoneNo", phoneNumber);
        otpFragment.setArguments(bundle);
        navigateToFragment(otpFragment);
    }

    @Override
    public void onResendOtpRequested() {
        resendOtp();
    }

    /**
     * Reuses the number stored by showOtpFragment; the resend flag keeps the current screen and
     * only confirms with a toast.
     */
    public final void resendOtp() {
        sendOtp(true, phoneNumber);
    }

    @Override
    public void onLoadingChanged(boolean show) {

    }

    /**
     * First step of the flow, called with the entered number. In the change-number path, a number
     * equal to the stored one (ignoring case) re-enables the verify button and shows a toast
     * instead of sending a code.
     */
    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        if (modifyPhoneNumber) {
            if (phoneNumber.equalsIgnoreCase(SessionManager.getInstance(this).getUserProfile().getMobileNumber())) {
                phoneNumberFragment.resetVerifyButton(true);
                Toast.makeText(this, "New phone number is same as existing one", Toast.LENGTH_SHORT).show();
            } else {
                sendOtp(false, phoneNumber);
            }
        } else {
            sendOtp(false, phoneNumber);
        }
    }

    /**
     * On success a first send opens the code screen, while a resend only toasts. On failure, for
     * either kind, the phone screen's verify button is re-enabled and an error toast is shown.
     */
    public final void sendOtp(boolean resend, String phoneNumber) {
        otpPresenter.requestPhoneVerification(phoneNumber, new UserOnboardingPresenter.PhoneVerificationCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    if (!resend) {
                        showOtpFragment(phoneNumber);
                    } else {
                        Toast.makeText(PreLoginActivity.this, R.string.resent_otp, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    phoneNumberFragment.resetVerifyButton(true);
                    Toast.makeText(PreLoginActivity.this, getString(R.string.otp_send_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The user is marked as logged in before leaving for the existing-account screen, and the
     * code screen is recorded as the previous screen.
     */
    public final void showExistingUserScreen(UserProfile profile) {
        // The profile fields go to the fragment under fixed argument keys; null values are passed
        // through as they are.
        Fragment existingAccountFragment = new ExistingAccountFragment();
        Bundle args = new Bundle();
        args.putString("first_name", profile.getFirstName());
        args.putString("last_name", profile.getLastName());
        args.putString("image", profile.getProfileImageUrl());
        args.putString("mobile_number", profile.getMobileNumber());
        MessageLog.logDebug("mobile no", "showExistingUserDialog: " + profile.getMobileNumber());
        existingAccountFragment.setArguments(args);
        userSession.setLoggedIn(true);
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.OTP_SCREEN.toString());
        navigateToFragment(existingAccountFragment);
    }

    /**
     * Only a confirmation acts. It resets the shared user profile, sets its number to the stored
     * one, marks the session logged in and moves to pairing; a false value leaves the screen as
     * is.
     */
    @Override
    public void onExistingUserConfirmed(boolean confirmed) {
        if (confirmed) {
            UserProfile.clearUserProfile();
            userSession.setLoggedIn(true);
            UserProfile.getInstance().setMobileNumber(phoneNumber);
            MessageLog.logDebug("mobile no", "showExistingUserDialog: " + phoneNumber);
            Intent intent = new Intent(this, PairingActivity.class);
            intent.putExtra("coming_from", "2");
            startActivity(intent);
            finish();
        }
    }

    /**
     * On the existing-account screen the activity finishes, and the back stack check below still
     * runs afterwards. Otherwise, with one entry or none left it finishes, and with more it pops
     * to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.prelogin_screen_container);
        if (f instanceof ExistingAccountFragment) {
            finish();
        }
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
