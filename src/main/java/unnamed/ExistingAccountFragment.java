/*
 * Shows an already registered account during pre-login and lets the user either continue with it
 * or remove it and start over. onViewCreated fills in the name from the fragment arguments and the
 * picture from the UserProfile singleton, wires the buttons, and creates a UserOnboardingPresenter
 * with this fragment as its view. Button taps call the presenter, and results come back through
 * the OnboardingView callbacks onAccountChecked and onExistingAccountResult. On success, each
 * callback opens PairingActivity with its own coming_from value and finishes the host. Every tap
 * sends an analytics event before doing anything else.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.prelogin.PreLoginActivity;

public class ExistingAccountFragment extends Fragment implements OnboardingView {

    public ImageView backArrow;
    public ImageView profilePicture;
    public TextView profileName;
    public Button continueButton;
    public Button createNewButton;
    public SessionManager profileManager;
    /**
     * Created in onViewCreated, so the button handlers and onExistingAccountResult depend on the
     * view having been created first.
     */
    public UserOnboardingPresenter presenter;

    public ExistingAccountFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is expected to be a PreLoginActivity
        PreLoginActivity activity = (PreLoginActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_existing_account, container, false);
    }

    @Override
    public void onAccountChecked(boolean success) {
        // A result can arrive after the fragment has left its activity. getActivity() is then
        // null, so the method returns early.
        if (getActivity() == null) {
            return;
        }

        if (success) {
            UserProfile.clearUserProfile();
            // Requires the fragment arguments to carry "mobile_number". This runs after
            // UserProfile.clearUserProfile(), on the instance that call leaves.
            UserProfile.getInstance().setMobileNumber(getArguments().getString("mobile_number"));
            Intent intent = new Intent(getContext(), PairingActivity.class);
            // The value "2" marks this path; onExistingAccountResult sends "1" instead.
            intent.putExtra("coming_from", "2");
            startActivity(intent);
            // Finishing the host removes the pre-login screen, so Back from pairing does not
            // return here.
            getActivity().finish();
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same screen name is sent as an open-screen event and also stored as the previous
        // screen name for later analytics.
        ScreenName screenName = ScreenName.EXISTING_PROFILE_SCREEN;
        DeviceUtils.sendOpenScreenEvent(screenName.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(screenName.toString());

        presenter = new UserOnboardingPresenter(getContext(), this);
        backArrow = view.findViewById(R.id.back_arrow);
        profilePicture = view.findViewById(R.id.profile_picture);
        profileName = view.findViewById(R.id.profile_name);
        continueButton = view.findViewById(R.id.continue_old_profile);
        createNewButton = view.findViewById(R.id.create_new_profile);
        profileManager = SessionManager.getInstance(getActivity());
        // getArguments() is used without a null check, so the fragment must be created with a
        // Bundle of arguments.
        String firstName = getArguments().getString("first_name");
        String lastName = getArguments().getString("last_name");
        // A null or empty last name is dropped. For example, first "X" with last "" shows "X", and
        // first "X" with last "Y" shows "X Y".
        String name = !TextUtils.isEmpty(lastName) ? (firstName + " " + lastName) : firstName;
        profileName.setText(name);

        // The picture is loaded only when the profile says it has one and the stored path is
        // non-null and non-empty. Otherwise profilePicture is left untouched.
        if (UserProfile.getInstance().hasProfileImage() &&
                UserProfile.getInstance().getProfilePicturePath() != null &&
                !UserProfile.getInstance().getProfilePicturePath().isEmpty()) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(UserProfile.getInstance().getProfilePicturePath())
                    .into(new SimpleTarget<Bitmap>(100, 100) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            profilePicture.setImageBitmap(ImageUtils.toProfileBitmap(resource));
                            // The bitmap is saved. If saving returns a non-null string, the
                            // profile path is changed to that string; on null the old path stays.
                            String uriString = ImageUtils.saveBitmap(resource, getActivity());
                            if (uriString != null) {
                                UserProfile.getInstance().setProfilePicturePath(uriString);
                            }
                        }
                    });
        }
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EXISTING_PROFILE_SCREEN.toString(),UiAction.OPEN_OTP_SCREEN.toString(),ButtonName.TOP_BACK_BUTTON.toString());
                getActivity().finish();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EXISTING_PROFILE_SCREEN.toString(),UiAction.USE_EXISTING_PROFILE.toString(),ButtonName.CONTINUE_PROFILE_BUTTON.toString());
                // Connectivity is checked before calling the presenter. When offline, only a toast
                // is shown and nothing is sent.
                if (DateUtils.isNetworkAvailable(getContext())) {
                    onLoadingChanged(true);
                    presenter.registerExistingUser(UserProfile.getInstance());
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
        createNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.EXISTING_PROFILE_SCREEN.toString(),UiAction.OPEN_DELETE_PROFILE_POPUP.toString(),ButtonName.CREATE_NEW_BUTTON.toString());
                showRemoveUserDialog();
            }
        });
    }

    /**
     * Confirmation dialog for discarding the existing profile. Connectivity is checked when Yes is
     * tapped, not when the dialog opens.
     */
    public final void showRemoveUserDialog() {

        final Dialog dialog = new Dialog(getContext(), R.style.GenericDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remove_user_layout);
        Button yesButton = dialog.findViewById(R.id.yes);
        Button noButton = dialog.findViewById(R.id.no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.DELETE_EXISTING_PROFILE_POPUP.toString(),ScreenName.EXISTING_PROFILE_SCREEN.toString(),UiAction.OPEN_CONFIF_APP_BATTERY_SCREEN.toString(),ButtonName.YES_BUTTON.toString());
                if (DateUtils.isNetworkAvailable(getContext())) {
                    submitExistingProfile();
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
                // The dialog closes on Yes whether or not the removal started, so an offline user
                // must open it again to retry.
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEventWithValue(ScreenName.DELETE_EXISTING_PROFILE_POPUP.toString(),ScreenName.EXISTING_PROFILE_SCREEN.toString(),UiAction.OPEN_EXISTING_PROFILE.toString(),ButtonName.NO_BUTTON.toString());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public final void submitExistingProfile() {
        presenter.removeUser(UserProfile.getInstance());
    }

    @Override
    public void onExistingAccountResult(boolean success) {
        if (getActivity() == null) {
            return;
        }

        if (success) {
            // The fitness summary is requested before pairing opens; the intent is started right
            // after that call.
            presenter.fetchFitnessSummary();
            Intent intent = new Intent(getContext(), PairingActivity.class);
            intent.putExtra("coming_from", "1");
            startActivity(intent);
            getActivity().finish();
        } else {
            // On failure the host is again treated as a PreLoginActivity, as in onAttach, and
            // shows its session-expired dialog.
            PreLoginActivity preLoginActivity = (PreLoginActivity) getActivity();
            preLoginActivity.showSessionExpiredDialog();
        }
    }
}
