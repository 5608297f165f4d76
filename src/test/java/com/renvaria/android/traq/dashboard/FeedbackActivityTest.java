package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CloudTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends CloudTestSupport {

    private FeedbackActivity openFeedback() {
        UserProfile.getInstance().setFirstName("Asha");
        UserProfile.getInstance().setLastName("Rao");
        UserProfile.getInstance().setEmail("asha@example.com");
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void feedbackPrefilledFromTheProfileIsSentToTheCloud() {
        signUp("+919850000077", "Asha");
        FeedbackActivity activity = openFeedback();
        EditText message = activity.findViewById(R.id.editTextMessage);
        assertEquals("Asha Rao", ((EditText) activity.findViewById(R.id.editTextName)).getText().toString());

        message.setText("The strap is great");
        activity.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> message.getText().length() == 0);

        assertEquals(activity.getString(R.string.feedback_sent_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("The strap is great", cloud.feedback().get(0).get("message").getAsString());
    }

    @Test
    public void feedbackChecksItsFieldsBeforeSending() {
        FeedbackActivity activity = openFeedback();
        EditText email = activity.findViewById(R.id.editTextEmail);

        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_message), ShadowToast.getTextOfLatestToast());
        email.setText("asha@");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.please_enter_valid_email), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editTextName)).setText(" ");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast());
    }
}
