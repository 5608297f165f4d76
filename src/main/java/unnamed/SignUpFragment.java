/*
 * Shows the sign-up form and fills it either from user input or from a Facebook or Google sign-in,
 * then hands the entered names and email to a ProfileSetupFragment. SignUpPresenter is given this
 * fragment and answers through onResult and setActive. A tap on either social layout first checks
 * the network, records the chosen flow in pendingSignInType and pendingRequestCode, and starts
 * that sign-in. The outcome returns through onActivityResult, which routes it by pendingSignInType
 * to the Facebook callback manager or the Google result parser. The Google client is built in
 * onCreate and released in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.profile.ProfileActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to take care of Sign Up with the local user
 */
public class SignUpFragment extends Fragment implements ConnectionStateListener, GoogleApiClient.OnConnectionFailedListener {

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText emailField;
    private Button nextButton;
    private SignUpPresenter signUpPresenter;
    private LoginButton facebookLoginButton;
    private GoogleApiClient googleApiClient;
    /**
     * This is the request code for the Google sign-in activity, and onActivityResult does not
     * check it.
     */
    private static final int RC_SIGN_IN = 7;
    private static final int RC_EXTERNAL_STORAGE = 351;
    private LinearLayout facebookLayout;
    /**
     * The field is static, so its value is shared by every instance and outlives this fragment.
     * Both social taps set it to RC_EXTERNAL_STORAGE.
     */
    private static int pendingRequestCode;
    private LinearLayout googleLayout;
    private CallbackManager callbackManager;
    /**
     * A value of 1 selects Facebook and 2 selects Google. It decides which flow
     * handlePermissionResult starts and where onActivityResult sends results.
     */
    private int pendingSignInType = 1;

    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            // A stored counter supplies the auto-manage client id and is incremented afterwards,
            // so each creation uses a new id, since enableAutoManage rejects an id already in use
            // on the activity. For example, a stored 3 builds the client with id 3 and saves 4.
            int signInCount = TraqPreferences.getInstance(requireContext()).getValue("google_sign_in_count", 0).intValue();
            GoogleApiClient.Builder Builder = new GoogleApiClient.Builder(requireContext());
            Builder.enableAutoManage(getActivity(), signInCount, this);
            Builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
            googleApiClient = Builder.build();
            TraqPreferences.getInstance(requireContext()).putValue("google_sign_in_count", signInCount + 1);

        } catch (Exception e) {
            // Any failure here is only logged and leaves googleApiClient null, which onDestroy
            // checks before releasing the client.
            MessageLog.logError("Signup", e.getMessage());
        }


    }

    @Override
    public void onDestroy() {
        // stopAutoManage needs the activity the client was bound to, so the client is released
        // only while that activity is still available.
        if (googleApiClient != null && getActivity() != null) {
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FacebookSdk.sdkInitialize(getActivity());
        // This callback manager is the one registered with the login button, and it receives every
        // activity result while pendingSignInType is 1.
        callbackManager = CallbackManager.Factory.create();
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Dispatch depends on the static pendingRequestCode and not on the requestCode passed in,
        // so any result arriving after a social tap is treated as the storage request.
        if (pendingRequestCode != RC_EXTERNAL_STORAGE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // The permission state is read again instead of being taken from grantResults, and if
        // write access is still denied the sign-in is dropped silently. Unlike
        // handlePermissionResult, the Google branch here does not sign out first.
        if (grantResults.length > 0 && permissions.length == grantResults.length) {
            String[] pendingPermissions = PermissionHelper.getDeniedPermissions(requireContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            if (pendingPermissions.length > 0) {
                return;
            }
            if (pendingSignInType == 1) {
                facebookLoginButton.registerCallback(callbackManager, facebookCallback);
                facebookLoginButton.performClick();
                facebookLoginButton.setPressed(true);
                facebookLoginButton.invalidate();
                facebookLoginButton.setPressed(false);
                facebookLoginButton.invalidate();
            }
            if (pendingSignInType == 2) {
                GoogleSignInApi signInApi = Auth.GoogleSignInApi;
                Intent signInIntent = signInApi.getSignInIntent(googleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }


        }
    }


    @Override
    public void onResult(ErrorType errorMessage, String messageResId) {

        // Only VALIDATION errors are shown. messageResId is a String, so its text is displayed as
        // it is, with no resource lookup.
        if (errorMessage == ErrorType.VALIDATION) {
            Toast.makeText(getActivity(), messageResId, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setActive(boolean active) {
        // Field values are passed untrimmed under the keys first_name, last_name and email. When
        // active is false, nothing happens.
        if (active) {
            Fragment fragment = new ProfileSetupFragment();
            Bundle arguments = new Bundle();
            arguments.putString("first_name", firstNameField.getText().toString());
            arguments.putString("last_name", lastNameField.getText().toString());
            arguments.putString("email", emailField.getText().toString());
            fragment.setArguments(arguments);
            AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.PROFILE_SIGNUP_SCREEN.toString());
            showFragment(fragment);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The screen-open event and the previous-screen property are set each time the view is
        // created.
        DeviceUtils.sendOpenScreenEvent(ScreenName.PROFILE_SIGNUP_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.PROFILE_SIGNUP_SCREEN.toString());

        facebookLoginButton = (LoginButton) view.findViewById(R.id.facebook_login_button);
        signUpPresenter = new SignUpPresenter(this, requireContext());

        facebookLoginButton.setReadPermissions(Arrays.asList(new String[]{"public_profile, email, user_birthday", "user_friends"}));
        // Handle clicks of the Next button
        nextButton = (Button) view.findViewById(R.id.sign_up_next);

        // Get form fields which will be used to sign up the user
        firstNameField = (EditText) view.findViewById(R.id.first_name);
        lastNameField = (EditText) view.findViewById(R.id.last_name);
        emailField = (EditText) view.findViewById(R.id.email);
        facebookLayout = view.findViewById(R.id.facebook_layout);
        googleLayout = view.findViewById(R.id.google_layout);

        // Sign up click handler
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SIGNUP_SCREEN.toString(), UiAction.PROFILE_SETUP_SCREEN.toString(), ButtonName.EMAIL_SIGNUP_BUTTOM.toString());
                signUpPresenter.signUp();
            }
        });
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SIGNUP_SCREEN.toString(), UiAction.FACE_BOOK_SIGNUP_POPUP.toString(), ButtonName.FACEBOOK_SIGNUP_BUTTOM.toString());
                if (DateUtils.isNetworkAvailable(requireContext())) {
                    // Facebook sign-in starts only while getActivity() is non-null and isAdded() is true. The
                    // Google handler has no such check.
                    if (getActivity() != null && isAdded()) {
                        // Both pending values are set before handleStoragePermission runs, because
                        // that path reads pendingSignInType to pick the flow.
                        pendingRequestCode = RC_EXTERNAL_STORAGE;
                        pendingSignInType = 1;
                        handleStoragePermission();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
        googleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtils.sendTapEvent(ScreenName.PROFILE_SIGNUP_SCREEN.toString(), UiAction.GOOGLE_SIGNUP_POPUP.toString(), ButtonName.GOOGLE_SIGNUP_BUTTON.toString());
                if (DateUtils.isNetworkAvailable(requireContext())) {
                    // These are the same steps as the Facebook tap, except that type 2 selects
                    // Google sign-in.
                    pendingRequestCode = RC_EXTERNAL_STORAGE;
                    pendingSignInType = 2;
                    handleStoragePermission();
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Continues the pending sign in for the storage permission
     */
    private void handleStoragePermission() {
        // Moves straight on to handlePermissionResult with STORAGE, which starts the flow chosen
        // by pendingSignInType.
        handlePermissionResult(PermissionType.STORAGE);
    }

    @Override
    public void onFirstNameEntered() {
        // The first and last names are trimmed before validation, but the email is not.
        signUpPresenter.validateFirstName(firstNameField.getText().toString().trim());
    }

    @Override
    public void onEmailEntered() {
        signUpPresenter.validateEmail(emailField.getText().toString());
    }

    @Override
    public void onReset() {
        signUpPresenter.validateLastName(lastNameField.getText().toString().trim());
    }

    FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            // Sends a Graph API "me" request with the login's access token. The answer arrives
            // later in onCompleted, which fills the form.
            GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {
                    try {

                        JSONObject json = new JSONObject(object.toString());

                        // Email is optional in the response and is filled only when present. A
                        // missing name or id throws JSONException, which is printed, and any
                        // fields already set stay in place.
                        if (json.has("email"))
                            emailField.setText(json.getString("email"));

                        String fullName = json.getString("name");
                        int spaceSeparationIndex = fullName.indexOf(" ");
                        // A name without a space has no last name
                        String firstName = spaceSeparationIndex < 0 ? fullName : fullName.substring(0, spaceSeparationIndex);
                        // The last name keeps its leading space. For "First Middle Last", the
                        // first name is "First" and the last name is " Middle Last".
                        String lastName = spaceSeparationIndex < 0 ? "" : fullName.substring(spaceSeparationIndex);

                        firstNameField.setText(firstName);
                        lastNameField.setText(lastName);
                        DateUtils.formatNameField(firstNameField);
                        DateUtils.formatNameField(lastNameField);

                        // getFacebookPictureUrl returns a non-empty string whenever it returns
                        // normally, so the profile image is set whenever the response has an id.
                        if (!getFacebookPictureUrl(json.getString("id")).isEmpty()) {
                            UserProfile.getInstance().setProfileImageUrl(getFacebookPictureUrl(json.getString("id")));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });

            // Request facebook for the details
            Bundle parameters = new Bundle();
            // These are the requested user fields. executeAsync returns at once, and the callback
            // runs when the response arrives.
            parameters.putString("fields", "id,name,email,gender, birthday");
            request.setParameters(parameters);
            request.executeAsync();

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {

        }

    };


    /**
     * Builds the large-picture URL for the id on the Graph API host and returns its text. The id
     * is appended without encoding.
     */
    public String getFacebookPictureUrl(String facebookId) {
        URL imageURL = null;
        try {

            imageURL = new URL("https://graph.facebook.com/" + facebookId + "/picture?type=large");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return imageURL.toString();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * <p>Retrieves and parse the resulting google sign in</p>
     */
    private void handleGoogleSignIn(GoogleSignInResult result) {
        // A failed sign-in leaves the form unchanged.
        if (result.isSuccess()) {
            // Signed in successfully
            GoogleSignInAccount acct = result.getSignInAccount();

            String email = acct.getEmail();
            String fullName = acct.getDisplayName();

            // The display name is split on single spaces, and the last name is set only when there
            // are exactly two parts. "First Last" fills both fields, while "First Middle Last" or
            // a one-word name leaves the last-name field as it was.
            String[] names = fullName.split(" ");

            emailField.setText(email);
            firstNameField.setText(names[0]);
            if (names.length == 2) {
                lastNameField.setText(names[1]);
            }


            // Without a photo an empty string is stored, which replaces any image URL set earlier,
            // such as one from Facebook.
            String photoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
            UserProfile.getInstance().setProfileImageUrl(photoUrl);

        }
    }

    /**
     * <p>Show the Fragment</p>
     */
    private void showFragment(Fragment fragmentToShow) {
        // The hosting activity must be a ProfileActivity, or the cast throws ClassCastException.
        ProfileActivity activity = (ProfileActivity) getActivity();
        activity.addFragment(fragmentToShow);
    }


    public void handlePermissionResult(PermissionType permissionType) {
        switch (permissionType) {
            case STORAGE:
                if (pendingSignInType == 1) {
                    // The served login button hands the login's result to the callback manager it
                    // holds when the login starts, so the callback is registered first.
                    facebookLoginButton.registerCallback(callbackManager, facebookCallback);
                    facebookLoginButton.performClick();
                    facebookLoginButton.setPressed(true);
                    facebookLoginButton.setPressed(false);
                    facebookLoginButton.invalidate();
                } else {
                    // Any pendingSignInType other than 1 lands here. signOut runs before the
                    // intent is built and clears the account the client had signed in.
                    GoogleSignInApi signInApi = Auth.GoogleSignInApi;
                    signInApi.signOut(googleApiClient);
                    Intent signInIntent = signInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by pendingSignInType and not by requestCode, so every activity result
        // goes to the sign-in chosen last. With type 2, the data is parsed as a Google sign-in
        // result no matter which activity returned it.
        if (pendingSignInType == 1)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        else if (pendingSignInType == 2) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignIn(result);
        }


    }


}
