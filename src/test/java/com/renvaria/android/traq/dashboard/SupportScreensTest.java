/*
 * Drives the Help and Feedback rows of the home screen's Support menu, with a connected watch, and
 * checks the screens they open. For Help it checks the toolbar title, the loaded page and that
 * JavaScript is on. For Feedback it checks the name prefilled from the user profile, the message
 * that reaches the cloud, and the order of its field checks. openFromSupport is the shared path:
 * it starts the link, clicks a Support row and builds whatever activity the dashboard started
 * next. openFeedback fills the profile singleton first, so the form has a name and email to show.
 */
package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserProfile;

/** Help and Feedback, opened from the home screen's Support menu. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest extends CloudTestSupport {
    /**
     * The watch link that openFromSupport starts connected before any menu click.
     */
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    /**
     * Gives the home screen, its menu screens and the activities they start; dashboard is the
     * activity whose started intents are read back.
     */
    @Rule
    public MenuScreens screens = new MenuScreens();

    /** Taps a row of the Support screen; the screen it opened. */
    private <T extends Activity> T openFromSupport(int row) {
        link.startConnected();
        screens.menu(MenuScreens.SUPPORT).requireView().findViewById(row).performClick();
        // The click records an intent on the dashboard, and screens.open runs that screen. The
        // result is cast to the caller's T, so a row that opens a different screen fails with a
        // ClassCastException at the assignment.
        return screens.open(shadowOf(screens.dashboard).getNextStartedActivity());
    }

    @Test
    public void helpShowsTheSupportPageWithJavaScript() {
        SettingsWebViewActivity help = openFromSupport(R.id.txt_help);

        assertEquals(help.getString(R.string.help), ((TextView) help.findViewById(R.id.textViewToolbarTitle)).getText().toString());
        WebView webView = help.findViewById(R.id.webView);
        assertEquals(help.getString(R.string.support_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    private FeedbackActivity openFeedback() {
        // The profile is filled before the screen opens because the name field is prefilled from
        // it, first and last name joined by a single space.
        UserProfile.getInstance().setFirstName("Asha");
        UserProfile.getInstance().setLastName("Rao");
        UserProfile.getInstance().setEmail("asha@example.com");
        return openFromSupport(R.id.txt_feedback);
    }

    @Test
    public void feedbackPrefilledFromTheProfileIsSentToTheCloud() {
        signUp("+919850000077", "Asha");
        FeedbackActivity activity = openFeedback();
        EditText message = activity.findViewById(R.id.editTextMessage);
        assertEquals("Asha Rao", ((EditText) activity.findViewById(R.id.editTextName)).getText().toString());

        message.setText("The strap is great");
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Submitting finishes asynchronously, and a cleared message field marks that the cloud
        // call returned. Only then are the toast and the cloud's stored feedback checked.
        waitFor(() -> message.getText().length() == 0);

        assertEquals(activity.getString(R.string.feedback_sent_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("The strap is great", cloud.feedback().get(0).get("message").getAsString());
        assertEquals("Asha Rao", cloud.feedback().get(0).get("name").getAsString());
    }

    @Test
    public void feedbackChecksItsFieldsBeforeSending() {
        FeedbackActivity activity = openFeedback();
        EditText email = activity.findViewById(R.id.editTextEmail);

        // The message is left empty for all three taps, so each new toast comes from a check that
        // runs earlier. Here name and email are valid, so the empty message is reported.
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_message), ShadowToast.getTextOfLatestToast());
        // A bad email now wins over the still-empty message, so email is checked before the
        // message.
        email.setText("asha@");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.please_enter_valid_email), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editTextName)).setText(" ");
        activity.findViewById(R.id.buttonSubmit).performClick();
        // A name of a single space is refused like an empty one, and this check runs before the
        // email check.
        assertEquals(activity.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast());
    }
}
