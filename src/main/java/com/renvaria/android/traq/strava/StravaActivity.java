/*
 * Lets the user link or unlink a Strava account from one button and keeps the OAuth tokens in
 * TraqPreferences. When unlinked, a tap opens the authorization page in a browser. The redirect
 * that comes back carries intent data, and onCreate or onNewIntent hand it to stravaLinkHelper.
 * onAuthCodeReceived then trades the code for tokens, which saveToken stores. When linked, a tap
 * runs unlink, which may refresh the access token first, then deauthorizes and clears the stored
 * tokens; showState relabels the button after each change.
 */
package com.renvaria.android.traq.strava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.utils.BaseActivity;

import retrofit2.Response;
import unnamed.AuthToken;
import unnamed.ClientHolder;
import unnamed.ContractStrava;
import unnamed.DateUtils;
import unnamed.StravaLinkHelper;
import unnamed.StravaRepository;
import unnamed.TraqPreferences;

/**
 * Social connections: links the athlete's Strava account (Strava's authorization page, then the
 * code is exchanged for tokens) or unlinks it. Once linked, StravaSyncService uploads activities.
 */
public class StravaActivity extends BaseActivity implements ContractStrava {

    /**
     * Built in onCreate with this activity. It both makes the privacy link clickable and processes
     * the auth redirect, so it must exist before handleAuthRedirect is reached.
     */
    public StravaLinkHelper stravaLinkHelper;
    public StravaRepository stravaRepository = new StravaRepository();
    public TextView descriptionText;
    public Button stravaButton;

    /**
     * Linked means a non-empty stored access token. A missing key reads as the "" default and
     * counts as unlinked, and the refresh token and expiry are not consulted.
     */
    public static boolean isLinked(android.content.Context context) {
        return !TraqPreferences.getInstance(context).getValue("strava_access_token", "").isEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strava);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        descriptionText = findViewById(R.id.strava_description);
        stravaButton = findViewById(R.id.btn_strava);
        stravaLinkHelper = new StravaLinkHelper(this);
        stravaLinkHelper.applyClickableLink(descriptionText, getString(R.string.strava_privacy_link), true, null, this);
        // The network check comes first, so offline a tap only shows a toast and neither unlink
        // nor the browser launch is tried.
        stravaButton.setOnClickListener(v -> {
            if (!DateUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
            } else if (isLinked(this)) {
                unlink();
            } else {
                // The base URL is joined by plain concatenation, so it must end with a slash. The
                // query asks for an authorization code with read and activity write scope, and the
                // code is expected back on REDIRECT_URI as the intent data that onCreate and
                // onNewIntent look for.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ClientHolder.getBaseUrl() + "oauth/mobile/authorize").buildUpon()
                        .appendQueryParameter("client_id", String.valueOf(ClientHolder.getClientId()))
                        .appendQueryParameter("redirect_uri", ClientHolder.REDIRECT_URI)
                        .appendQueryParameter("response_type", "code")
                        .appendQueryParameter("approval_prompt", "auto")
                        .appendQueryParameter("scope", "activity:write,read")
                        .build()));
            }
        });
        // The label is set before any redirect is processed, so until the exchange answers it
        // reflects whatever tokens were stored earlier.
        showState();
        if (getIntent().getData() != null) {
            stravaLinkHelper.handleAuthRedirect(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this redirect instead of the intent that
        // first started the activity.
        setIntent(intent);
        if (intent.getData() != null) {
            stravaLinkHelper.handleAuthRedirect(intent);
        }
    }

    @Override
    public void onAuthCodeReceived(String code) {
        stravaRepository.exchangeToken(ClientHolder.getClientId(), ClientHolder.getClientSecret(), code, "authorization_code",
                new CoveApiListener<Response<AuthToken>, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(Response<AuthToken> response) {
                        // An HTTP error status or an empty body still arrives in onSuccess, so
                        // both are checked here. showState runs either way, while onError leaves
                        // the label untouched.
                        if (response.isSuccessful() && response.body() != null) {
                            saveToken(StravaActivity.this, response.body());
                            Toast.makeText(StravaActivity.this, R.string.strava_linked, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(StravaActivity.this, R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                        showState();
                    }

                    @Override
                    public void onError(CoveApiErrorModel error) {
                        Toast.makeText(StravaActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void unlink() {
        // Strava deauthorizes only with a live access token: an expired one is refreshed first.
        if (TraqPreferences.getInstance(this).getValue("strava_expires_at", 0L) * 1000 <= System.currentTimeMillis()) {
            stravaRepository.refreshAccessToken(ClientHolder.getClientId(), ClientHolder.getClientSecret(),
                    TraqPreferences.getInstance(this).getValue("strava_refresh_token", ""), "refresh_token",
                    new CoveApiListener<Response<AuthToken>, CoveApiErrorModel>() {
                        @Override
                        public void onSuccess(Response<AuthToken> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                saveToken(StravaActivity.this, response.body());
                                // unlink is entered again after the new tokens are saved, so the
                                // expiry check runs once more against the newly stored expires_at
                                // before deauthorizing.
                                unlink();
                            } else {
                                Toast.makeText(StravaActivity.this, R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(CoveApiErrorModel error) {
                            Toast.makeText(StravaActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
            // Without this return, the deauthorize call below would also run, using the expired
            // token.
            return;
        }
        stravaRepository.deauthorize(TraqPreferences.getInstance(this).getValue("strava_access_token", ""),
                new CoveApiListener<String, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(String accessToken) {
                        // Only the two tokens are cleared and strava_expires_at keeps its old
                        // value; isLinked reads the access token alone, so the button still shows
                        // unlinked.
                        TraqPreferences.getInstance(StravaActivity.this).putValue("strava_access_token", "");
                        TraqPreferences.getInstance(StravaActivity.this).putValue("strava_refresh_token", "");
                        Toast.makeText(StravaActivity.this, R.string.strava_unlinked, Toast.LENGTH_SHORT).show();
                        showState();
                    }

                    @Override
                    public void onError(CoveApiErrorModel error) {
                        Toast.makeText(StravaActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Keeps the tokens of a token answer (exchange or refresh) and when the access token expires.
     */
    public static void saveToken(android.content.Context context, AuthToken token) {
        // Every token answer overwrites all three keys, so a refresh replaces the refresh token as
        // well as the access token.
        TraqPreferences.getInstance(context).putValue("strava_access_token", token.getAccessToken());
        TraqPreferences.getInstance(context).putValue("strava_refresh_token", token.getRefreshToken());
        TraqPreferences.getInstance(context).putValue("strava_expires_at", token.getExpiresAt() == null ? 0L : token.getExpiresAt().longValue());
    }

    public void showState() {
        // Reads the stored token each time, so it must run after any token write to keep the label
        // in step.
        stravaButton.setText(isLinked(this) ? R.string.strava_disconnect : R.string.strava_connect);
    }
}
