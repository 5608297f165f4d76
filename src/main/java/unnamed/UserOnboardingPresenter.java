/*
 * Sends account, verification and fitness-summary requests and turns each asynchronous reply into
 * a true/false or typed result. Phone sign-in runs in order: requestPhoneVerification keeps the
 * number in phoneNumber only after a code 200 reply, and checkUserByPhone later sends that stored
 * number with its own argument. Successful replies update UserProfile objects, and
 * registerExistingUser and fetchFitnessSummary save them through the SessionManager.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessSummaryResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationReq;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationRes;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserRes;
import com.renvaria.coveaccess.onboarding.model.RemoveUserReq;
import com.renvaria.coveaccess.onboarding.model.RemoveUserRes;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import java.util.Calendar;

/**
 * Sends onboarding requests and reports the outcome to the view or a callback. Each listener gets
 * errors in onError and responses in onSuccess.
 */
public class UserOnboardingPresenter {

    public Context context;
    public OnboardingView view;
    /**
     * SessionManager fetched once in the constructor; the success handlers save profiles through
     * it.
     */
    public SessionManager database;
    /**
     * Assigned only in requestPhoneVerification after a code 200 reply; checkUserByPhone sends it
     * and copies it onto the profile.
     */
    public String phoneNumber;

    public UserOnboardingPresenter(Context context, OnboardingView view) {
        new Handler();
        this.context = context;
        this.view = view;
        database = SessionManager.getInstance(context);
    }

    public void removeUser(final UserProfile userProfile) {
        // Appending an empty string turns the numeric user id into text.
        RemoveUserReq request = new RemoveUserReq(userProfile.getMobileNumber(), userProfile.getUserId() + "");

        CoveOnboarding.removeUser(request, new CoveApiListener<RemoveUserRes, CoveApiErrorModel>() {
            @Override
            public void onError(CoveApiErrorModel e) {
                view.onAccountChecked(false);
            }

            @Override
            public void onSuccess(RemoveUserRes response) {
                // Only code 200 counts as a confirmed removal; any other code, like an API error,
                // reports false.
                if (response.getCode() == 200) {
                    view.onAccountChecked(true);
                } else {
                    view.onAccountChecked(false);
                }

            }

        });

    }

    public void registerExistingUser(final UserProfile userProfile) {

        RegisterExistingUserReq existingUserReq = new RegisterExistingUserReq();
        existingUserReq.setFirstName(userProfile.getFirstName());
        existingUserReq.setLastName(userProfile.getLastName());
        existingUserReq.setEmailId(userProfile.getEmail());
        existingUserReq.setMobileNumber(userProfile.getMobileNumber());
        MessageLog.logError("mobile no", "callReturningUserAPI: " + userProfile.getMobileNumber());
        existingUserReq.setUserId(userProfile.getUserId() + "");
        existingUserReq.setGender(userProfile.getGender());
        existingUserReq.setBirthDate(userProfile.getDateOfBirth());
        // The device id is the ANDROID_ID secure setting, read through this context's content
        // resolver.
        existingUserReq.setDeviceID(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(
                        Context.BLUETOOTH_SERVICE);
        // The Bluetooth adapter address is sent only below Android S (API 31); on S and later the
        // BLE id stays unset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            existingUserReq.setBleId(bluetoothManager
                    .getAdapter().getAddress());
        }
        CoveOnboarding.registerExistingUser(existingUserReq, new CoveApiListener<RegisterExistingUserRes, CoveApiErrorModel>() {

            @Override
            public void onError(CoveApiErrorModel e) {
                view.onExistingAccountResult(false);

            }

            @Override
            public void onSuccess(RegisterExistingUserRes response) {

                // On 200 the view is told first; then the given profile is saved, and analytics
                // takes its user id from PreferenceManager rather than from that profile.
                if (response.getCode() == 200) {
                    view.onExistingAccountResult(true);
                    database.saveUserProfile(userProfile);
                    AnalyticsTracker.getInstance().setUserId(PreferenceManager.getInstance().getUserId());
                } else {
                    view.onExistingAccountResult(false);
                }

            }
        });

    }

    //Fetch from fitness config api
    public void fetchFitnessSummary() {

        FitnessConfigApi.getFitnessSummary(new CoveApiListener<FitnessSummaryResponse, CoveApiErrorModel>() {
            @Override

            public void onError(CoveApiErrorModel coveApiErrorModel) {
                view.setFitnessSummaryFetched(false);


            }

            @Override

            public void onSuccess(FitnessSummaryResponse response) {
                if (response != null) {
                    if (response.getData() != null) {
                        MessageLog.logError("FitnessSummaryResponse", "onSuccess: " + response.getData().getHeight());

                        String height = response.getData().getHeight();
                        // Height falls back to 165 and weight to 65, both as strings, when
                        // DateUtils.isEmpty judges the reply's value empty.
                        if (DateUtils.isEmpty(height)) {
                            height = String.valueOf(165);
                        }
                        String weight = response.getData().getWeight();
                        if (DateUtils.isEmpty(weight)) {
                            weight = String.valueOf(65);
                        }
                        // These setters change the instance from UserProfile.getInstance(), which
                        // is saved before the view is told; the fitness goal is copied with no
                        // fallback.
                        UserProfile.getInstance().setHeight(height);
                        UserProfile.getInstance().setWeight(weight);
                        UserProfile.getInstance().setProfileComplete(true);
                        UserProfile.getInstance().setFitnessEnabled(true);
                        UserProfile.getInstance().setFitnessGoal(response.getData().getFitnessGoal());
                        database.saveUserProfile(UserProfile.getInstance());
                        view.setFitnessSummaryFetched(true);
                    } else {
                        // Without data no profile field changes, and the view is told false.
                        view.setFitnessSummaryFetched(false);
                    }
                }
            }


        });
    }

    public void requestPhoneVerification(String mobileNum,
                                         PhoneVerificationCallback callback) {

        PhoneNumberVerificationReq request = new PhoneNumberVerificationReq(mobileNum);

        CoveOnboarding.requestOtp(request, 4, new CoveApiListener<PhoneNumberVerificationRes, CoveApiErrorModel>() {
            @Override
            public void onError(CoveApiErrorModel e) {
                // Any API error reports false, and phoneNumber keeps its earlier value.
                callback.onResult(false);
            }

            @Override
            public void onSuccess(PhoneNumberVerificationRes verificationRes) {
                if (verificationRes.getCode() == 200) {
                    // The number is stored before the callback runs, so a caller reacting to true
                    // can go straight on to checkUserByPhone.
                    phoneNumber = mobileNum;
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }

            }

        });

    }

    /**
     * Receives true only when the verification request returned code 200.
     */
    public interface PhoneVerificationCallback {
        void onResult(boolean isnumberVerified);
    }

    public void checkUserByPhone(String mobileNumber, OnboardingCallback callback) {


        // Pairs the stored phoneNumber with this call's argument; until a verification has
        // succeeded, phoneNumber is still null here.
        CoveOnboarding.verifyOtp(new UserByPhoneNumberReq(phoneNumber, mobileNumber), new CoveApiListener<UserByPhoneNumberRes, CoveApiErrorModel>() {
            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                callback.onError(coveApiErrorModel.getMsg(), coveApiErrorModel.getCode());
            }

            @Override
            public void onSuccess(UserByPhoneNumberRes response) {
                // A null reply counts as no user.
                if (response == null) {
                    callback.onNoUser();
                    return;
                }

                if (response.getCode() == 200) {
                    // A non-zero id marks an existing account and fills the profile; id 0 goes to
                    // onNoUser.
                    if (response.getId() != 0) {
                        UserProfile profile = UserProfile.getInstance();
                        profile.setRegistered(true);
                        profile.setUserId(response.getId());
                        profile.setEmail(response.getEmailId());

                        int userAge = DeviceUtils.getAge(response.getBirthDate());
                        // An age under 18 replaces the birth date with the current date minus 18
                        // years in yyyy-MM-dd form, so an age of 15 is stored as exactly 18; ages
                        // of 18 and over keep the reply's date.
                        if (userAge < 18) {
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.YEAR, -18);
                            profile.setDateOfBirth(DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd"));
                        } else
                            profile.setDateOfBirth(response.getBirthDate());
                        String gender = response.getGender();
                        // An empty gender defaults to the text of Gender.MALE.
                        if (DateUtils.isEmpty(gender)) {
                            gender = Gender.MALE.getGender();
                        }
                        profile.setGender(gender);
                        profile.setFirstName(response.getFirstName());
                        profile.setLastName(response.getLastName());
                        // The mobile number comes from the stored phoneNumber, not from the reply.
                        profile.setMobileNumber(phoneNumber);
                        profile.setProfileImageAvailable(response.isDpExist());
                        // The image URL is set only when a picture exists, so otherwise the
                        // singleton keeps any earlier URL.
                        if (response.isDpExist())
                            profile.setProfileImageUrl(response.getDpUrl());
                        MessageLog.logError("phone number", "SubmitClicked: " + phoneNumber);
                        callback.onUserFound(profile);
                    } else {
                        // onNoUser runs before the reply's mobile number is stored, so code inside
                        // that callback still sees the old value on the profile.
                        callback.onNoUser();
                        UserProfile.getInstance().setMobileNumber(response.getMobileNumber());
                    }
                }
            }


        });
    }


    /**
     * Result of checkUserByPhone: API errors pass on their message and code, a null reply or a
     * zero id gives onNoUser, and a found account gives the filled profile.
     */
    public interface OnboardingCallback {
        void onError(String e, int code);

        void onNoUser();

        void onUserFound(UserProfile userProfile);

    }


}
