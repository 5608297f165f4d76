/*
 * Validates a profile edit form and stores it, at two depths. Both save methods first run the
 * view's submit callbacks, then check the string fields in a fixed order and stop at the first
 * failure with one validation message. saveBasicInfo only writes the UserProfile singleton and
 * reports success to the view. saveFullProfile also sends an update request; on code 200 it saves
 * the fitness config and, if a picture path is set, uploads the picture, and both results are
 * persisted through SessionManager. removeProfilePicture only passes the server's answer on to the
 * view.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.fitness.config.models.requestmodel.FitnessConfigRequest;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessConfigResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SRemoveProfilePicture;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureReq;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureRes;
import com.renvaria.coveaccess.onboarding.model.UpdateUserReq;
import com.renvaria.coveaccess.onboarding.model.UpdateUserRes;

import java.io.File;

public class ProfileEditPresenter {

    public Context context;
    public ProfileEditView view;
    public SessionManager sessionManager;
    /**
     * Raw form values, null until their setter runs; height and weight stay strings and are parsed
     * only in saveFullProfile.
     */
    public String firstName, lastName, dob, height, weight, email, phone;
    /**
     * Locally chosen picture file; null or empty means no new picture, so saveFullProfile skips
     * the upload.
     */
    public String profilePicturePath;

    public ProfileEditPresenter(ProfileEditView view, Context context) {

        this.view = view;
        this.context = context;
        // Shared session store, used to read the saved profile and to persist the result after a
        // server save.
        sessionManager = SessionManager.getInstance(context);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setHeight(String height) {

        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfilePicturePath(String profilePicturePath) {
        this.profilePicturePath = profilePicturePath;
    }

    /**
     * Checks first name, last name, email, phone, date of birth and age, in that order, then
     * writes the values into the UserProfile singleton and calls onSaveResult(true); a failed
     * check returns before the singleton is touched, and nothing is sent to a server.
     */
    public void saveBasicInfo() {

        // Each field is read from the form first.
        view.onFirstNameSubmitted();
        view.onLastNameSubmitted();
        view.onEmailSubmitted();
        view.onMobileNumberSaved();
        view.onDobChanged();
        view.onPhotoSelected();

        // The name must be at least three characters: "Al" is rejected, "Ann" passes.
        if (DateUtils.isEmpty(firstName) || firstName.length() < 3) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_first_name));
            return;
        }

        if (DateUtils.isEmpty(lastName) || lastName.length() < 3) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_second_name));
            return;
        }

        if (DateUtils.isEmpty(email)) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_email));
            return;
        } else if (!DateUtils.isValidEmail(email)) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_valid_email));
            return;
        }

        if (DateUtils.isEmpty(phone)) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_phone_no));
            return;
        }

        if (DateUtils.isEmpty(dob)) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.please_enter_dob));
            return;
        }

        // Accepted age is 18 to 100 inclusive; a birth date giving age 17 or 101 is rejected.
        if (DeviceUtils.getAge(dob) < 18 || DeviceUtils.getAge(dob) > 100) {
            view.showMessage(ErrorType.VALIDATION, context
                    .getString(R.string.age_greater_then_ten));
            return;
        }

        UserProfile.getInstance().setFirstName(firstName);
        UserProfile.getInstance().setLastName(lastName);
        UserProfile.getInstance().setEmail(email);
        UserProfile.getInstance().setDateOfBirth(dob);
        UserProfile.getInstance().setMobileNumber(phone);
        // Only null keeps the earlier picture path; an empty string would still overwrite it.
        if (profilePicturePath != null)
            UserProfile.getInstance().setProfilePicturePath(profilePicturePath);

        view.onSaveResult(true);
    }

    /**
     * Runs the same checks as saveBasicInfo, with non-empty height and weight checked before the
     * date of birth and their numeric ranges after the age; only when all pass does it update the
     * singleton and start the server calls.
     */
    public void saveFullProfile() {

        view.onFirstNameSubmitted();
        view.onLastNameSubmitted();
        view.onEmailSubmitted();
        view.onMobileNumberSaved();
        view.onDobChanged();
        view.onHeightSubmitted();
        view.onWeightSubmitted();
        view.onPhotoSelected();

        if (DateUtils.isEmpty(firstName) || firstName.length() < 3) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_first_name));

            return;
        }

        if (DateUtils.isEmpty(lastName) || lastName.length() < 3) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_second_name));
            return;
        }

        if (DateUtils.isEmpty(email)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_email));
            return;
        } else if (!DateUtils.isValidEmail(email)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_valid_email));
            return;
        }

        if (DateUtils.isEmpty(phone)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_phone_no));
            return;
        }

        if (DateUtils.isEmpty(height)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_height));
            return;
        }

        if (DateUtils.isEmpty(weight)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_weight));
            return;
        }

        if (DateUtils.isEmpty(dob)) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.please_enter_dob));
            return;
        }

        if (DeviceUtils.getAge(dob) < 18 || DeviceUtils.getAge(dob) > 100) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.age_greater_then_ten));
            return;
        }

        // Height must parse as an int, or the height message is shown; "170.5" fails. The accepted
        // range is 100 to 250 inclusive.
        if (parseOrInvalid(height) < 100 || parseOrInvalid(height) > 250) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.height_validation));
            return;
        }

        // Weight must be an integer from 20 to 220 inclusive; "abc" maps to -1 and fails the lower
        // bound.
        if (parseOrInvalid(weight) < 20 || parseOrInvalid(weight) > 220) {
            view.showMessage(ErrorType.VALIDATION, context.getString(R.string.weight_validation));
            return;
        }

        UserProfile.getInstance().setFirstName(firstName);
        UserProfile.getInstance().setLastName(lastName);
        UserProfile.getInstance().setEmail(email);
        UserProfile.getInstance().setDateOfBirth(dob);
        UserProfile.getInstance().setMobileNumber(phone);
        UserProfile.getInstance().setHeight(height);
        UserProfile.getInstance().setWeight(weight);
        // Picture path and image URL come from the saved session profile, not from
        // profilePicturePath, so a newly chosen picture enters the profile only through the upload
        // callback.
        UserProfile.getInstance().setProfilePicturePath(sessionManager.getUserProfile().getProfilePicturePath());
        UserProfile.getInstance().setProfileImageUrl(sessionManager.getUserProfile().getProfileImageUrl());

        UpdateUserReq updateUserReq = new UpdateUserReq();

        UserProfile userProfile = UserProfile.getInstance();
        updateUserReq.setName(userProfile.getFirstName() + " " + userProfile.getLastName());
        updateUserReq.setFirstName(userProfile.getFirstName());
        updateUserReq.setLastName(userProfile.getLastName());
        updateUserReq.setEmailId(userProfile.getEmail());
        // The form has no gender field, so the stored session value is sent.
        updateUserReq.setGender(sessionManager.getUserProfile().getGender());
        updateUserReq.setBirthDate(userProfile.getDateOfBirth());
        updateUserReq.setDeviceID(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        BluetoothManager bluetoothManager = (BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // The adapter's address is sent as the device BLE id.
        String macAddress = bluetoothAdapter.getAddress();

        updateUserReq.setCloveDeviceBleId(macAddress);
        updateUserReq.setUserId(String.valueOf(userProfile.getUserId()));
        // The progress indicator is hidden once the update request answers.
        view.setLoading(true);

        // Both save failures end the same way: the loading indicator is hidden and a toast is
        // shown.
        CoveOnboarding.updateUser(updateUserReq, new CoveApiListener<UpdateUserRes, CoveApiErrorModel>() {
            @Override
            public void onSuccess(final UpdateUserRes updateUserRes) {

                // Only code 200 counts as success; any other code is handled like onError below.
                if (updateUserRes.getCode() == 200) {

                    // The indicator is hidden before the follow-up calls start, so they run
                    // without it.
                    view.setLoading(false);

                    // The fitness config is sent from the singleton's height, weight and fitness
                    // goal; the picture upload below starts without waiting for this answer.
                    FitnessConfigApi.saveFitnessConfig(
                            new FitnessConfigRequest(UserProfile.getInstance().getHeight(), UserProfile.getInstance().getWeight(),
                                    UserProfile.getInstance().getFitnessGoal()),
                            new CoveApiListener<FitnessConfigResponse, CoveApiErrorModel>() {
                                @Override
                                public void onError(CoveApiErrorModel coveApiErrorModel) {

                                    MessageLog.logError("FitnessConfigApi", "onError: ");
                                    Toast.makeText(context, "Failed to update profile", Toast.LENGTH_SHORT).show();
                                    // A failed config save reports false to the view even though
                                    // the user update already succeeded.
                                    view.submitSettings(false);

                                }

                                @Override
                                public void onSuccess(FitnessConfigResponse fitnessConfigResponse) {

                                    MessageLog.logError("FitnessConfigApi", "onSuccess: ");

                                    // The session's picture fields are copied back into the
                                    // singleton before saving it, so persisting the singleton
                                    // keeps the stored image URL and path.
                                    UserProfile.getInstance().setProfileImageUrl(sessionManager.getUserProfile().getProfileImageUrl());
                                    UserProfile.getInstance().setProfilePicturePath(sessionManager.getUserProfile().getProfilePicturePath());
                                    sessionManager.saveUserProfile(UserProfile.getInstance());
                                    // With a picture pending, the "profile updated" toast is left
                                    // to the upload callback, so it shows once.
                                    if (DateUtils.isEmpty(getProfilePicturePath(ProfileEditPresenter.this))) {
                                        Toast.makeText(context, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                                    }
                                    view.submitSettings(true);

                                }
                            });

                    // Upload the picture only when one was chosen
                    if (DateUtils.isEmpty(getProfilePicturePath(ProfileEditPresenter.this))) {
                        return;
                    }

                    CoveOnboarding.updateProfilePicture(new UpdateProfilePictureReq(new File(getProfilePicturePath(ProfileEditPresenter.this))), new CoveApiListener<UpdateProfilePictureRes, CoveApiErrorModel>() {
                        @Override
                        public void onSuccess(UpdateProfilePictureRes updateProfilePictureRes) {
                            // Only the session profile gets the returned URL and the local path;
                            // the singleton is left as it was.
                            UserProfile userProfile = sessionManager.getUserProfile();
                            userProfile.setProfileImageUrl(updateProfilePictureRes.getDpUrl());

                            userProfile.setProfilePicturePath(getProfilePicturePath(ProfileEditPresenter.this));
                            Toast.makeText(context, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                        sessionManager.saveUserProfile(userProfile);

                        }

                        @Override
                        public void onError(CoveApiErrorModel coveApiErrorModel) {
                            MessageLog.logError("profile pic", "onError: " + coveApiErrorModel.getMsg());
                            // A failed upload does not call submitSettings; the view's settings
                            // result comes only from the fitness config call.
                            Toast.makeText(context, "Failed to update profile picture", Toast.LENGTH_SHORT).show();

                        }
                    });

                } else {
                    view.setLoading(false);
                    Toast.makeText(context, "Failed to update profile", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {

                view.setLoading(false);
                Toast.makeText(context, "Failed to update profile", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static accessor used by the anonymous listeners through ProfileEditPresenter.this; it
     * returns the field's current value, not a copy taken at save time.
     */
    public static String getProfilePicturePath(ProfileEditPresenter profileEditPresenter) {
        return profileEditPresenter.profilePicturePath;
    }

    /**
     * Returns -1 for any text Integer.parseInt rejects, null included, e.g. "170.5" or " 170"; -1
     * is below both lower bounds, so bad input reads as out of range. "+170" parses to 170.
     */
    private static int parseOrInvalid(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Asks the server to drop the picture and reports true or false to the view; the presenter's
     * path and the stored profile stay unchanged.
     */
    public void removeProfilePicture() {

        CoveOnboarding.removeProfilePicture(new CoveApiListener<SRemoveProfilePicture, CoveApiErrorModel>() {
            @Override
            public void onError(CoveApiErrorModel coveApiErrorModel) {
                view.onPhotoRemoveResult(false);
            }

            @Override
            public void onSuccess(SRemoveProfilePicture sRemoveProfilePicture) {

                view.onPhotoRemoveResult(true);
            }
        });

    }
}
