package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.renvaria.android.traq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsPrefilledFromTheProfileAndChecksItsFields() {
        UserProfile.getInstance().setFirstName("Asha");
        UserProfile.getInstance().setLastName("Rao");
        UserProfile.getInstance().setEmail("asha@example.com");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.editTextName);
        EditText email = activity.findViewById(R.id.editTextEmail);
        assertEquals("Asha Rao", name.getText().toString());
        assertEquals("asha@example.com", email.getText().toString());

        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_message), ShadowToast.getTextOfLatestToast());
        email.setText("asha@");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.please_enter_valid_email), ShadowToast.getTextOfLatestToast());
        name.setText(" ");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast());
    }
}
