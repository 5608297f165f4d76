/*
 * Validates the gender, height and weight a user entered, then registers the user and saves a
 * fitness config. submit calls the view, checks the fields in order and copies them into the
 * shared UserProfile. It builds a registration request from that profile plus the device's
 * ANDROID_ID and Bluetooth adapter address. A response with code 200 stores the returned user id
 * and picture URL, then sends age, height and weight as a fitness config. The view learns the
 * outcome through onSaveResult or, for validation failures, onError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.provider.Settings;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.fitness.config.FitnessConfigApi;
import com.renvaria.coveaccess.fitness.config.models.requestmodel.FitnessConfigRequest;
import com.renvaria.coveaccess.fitness.config.models.responsemodel.FitnessConfigResponse;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserRes;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import java.io.File;

public class RegistrationPresenter {
    public Context context;
    public SessionManager userRepository;
    /**
     * Held as the text entered; height and weight are parsed only after they have been checked as
     * non-empty.
     */
    public String gender, height, weight;
    public AboutYouCallback view;
    public ProgressDialog progressDialog;


    public RegistrationPresenter(AboutYouCallback view, Context context) {
        this.view = view;
        this.context = context;
        userRepository = SessionManager.getInstance(context);
        // Made non-cancelable so the user cannot close it; the registration success callback
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void submit() {
        // The view is called first; the checks below read the gender, weight and height fields
        // only after these calls return.
        view.sendGender();
        view.sendWeight();
        view.getHeight();

        // Checks stop at the first failure so one error shows at a time. Empty checks come first
        // so blank fields never reach parseInt. Non-numeric text fails the range checks.
        if (DateUtils.isEmpty(gender)) {
            view.onError(ErrorType.VALIDATION, context.getString(R.string.please_enter_gender));
        } else if (DateUtils.isEmpty(this.weight)) {
            view.onError(ErrorType.VALIDATION, context.getString(R.string.please_enter_weight));
        } else if (DateUtils.isEmpty(height)) {
            view.onError(ErrorType.VALIDATION, context.getString(R.string.please_enter_height));
        } else if (toInt(this.height) < 100 || toInt(height) > 250) {
            view.onError(ErrorType.VALIDATION, context.getString(R.string.height_validation));
        } else if (toInt(this.weight) < 20 || toInt(this.weight) > 220) {
            view.onError(ErrorType.VALIDATION, context.getString(R.string.weight_validation));
        } else {
            // The validated values are stored in the shared UserProfile first, because the request
            // below and the later fitness config read them back from it.
            UserProfile.getInstance().setGender(gender);
            UserProfile.getInstance().setHeight(this.height);
            UserProfile.getInstance().setWeight(this.weight);

            RegisterNewUserReq request = new RegisterNewUserReq();
            UserProfile profile = UserProfile.getInstance();

            request.setFirstName(profile.getFirstName());
            request.setLastName(profile.getLastName());
            request.setEmailId(profile.getEmail());
            request.setMobileNumber(profile.getMobileNumber());
            // A profile picture is optional; without a stored path, no file is attached to the
            // request.
            if (profile.getProfilePicturePath() != null) {
                request.setDpFile(new File(profile.getProfilePicturePath()));
            }
            request.setGender(profile.getGender());
            request.setBirthDate(profile.getDateOfBirth());
            MessageLog.logError("phone number", "SubmitClicked: " + profile.getMobileNumber());

            // The request carries the device's ANDROID_ID and the local Bluetooth adapter address
            // as its device identifiers.
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            String bluetooth_address = mBluetoothAdapter.getAddress();

            request.setDeviceID(android_id);
            request.setBleId(bluetooth_address);
            // onSuccess receives the RegisterNewUserRes, onError the error model on failure.
            CoveOnboarding.registerNewUser(request, new CoveApiListener<RegisterNewUserRes, CoveApiErrorModel>() {
                @Override
                public void onSuccess(RegisterNewUserRes registerNewUserRes) {
                    // Any code other than 200 reports a failed save.
                    if (registerNewUserRes.getCode() == 200) {
                        progressDialog.dismiss();
                        // The new user id is stored from the response, while the analytics id
                        // below is read from PreferenceManager instead.
                        UserProfile.getInstance().setUserId(registerNewUserRes.getUserId());
                        AnalyticsTracker.getInstance().setUserId(PreferenceManager.getInstance().getUserId());
                        UserProfile.getInstance().setProfileImageUrl(registerNewUserRes.getDpUrl());

                        // A second request saves age, height and weight. Only if it succeeds is
                        // the profile persisted through SessionManager and success reported; any
                        // error reports failure instead.
                        FitnessConfigApi.saveFitnessConfig(new FitnessConfigRequest(UserProfile.getInstance().getAge(), UserProfile.getInstance().getHeight(),
                                UserProfile.getInstance().getWeight()), new CoveApiListener<FitnessConfigResponse, CoveApiErrorModel>() {
                            @Override
                            public void onSuccess(FitnessConfigResponse fitnessConfigResponse) {
                                userRepository.saveUserProfile(UserProfile.getInstance());
                                view.onSaveResult(true);
                            }

                            @Override
                            public void onError(CoveApiErrorModel coveApiErrorModel) {
                                MessageLog.logError("registerNewUser", "onError: "+coveApiErrorModel.getMsg());
                                view.onSaveResult(false);
                            }

                        });
                    } else {
                        progressDialog.dismiss();
                        view.onSaveResult(false);
                    }
                }

                @Override
                public void onError(CoveApiErrorModel coveApiErrorModel) {
                    MessageLog.logError("registerNewUser", "onError: "+coveApiErrorModel.getMsg());
                    view.onSaveResult(false);
                }

            });
        }
    }

    /**
     * Returns -1 for any text parseInt rejects, including values beyond int range such as
     * "3000000000", and -1 lies outside both accepted ranges.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
