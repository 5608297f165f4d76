/*
 * Collects a feedback message with the sender's name and email and posts it through
 * CoveUserAppSettings. onCreate logs the screen view, fills the name and email fields from the
 * stored user profile, and wires the back and submit buttons. submitFeedback checks connectivity,
 * validates the three fields in turn, sends the request and reports the result with a toast.
 */
package com.renvaria.android.traq.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.feedback.PostFeedBackReq;
import com.renvaria.coveaccess.feedback.PostFeedBackRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.utils.BaseActivity;

import unnamed.SessionManager;
import unnamed.AnalyticsProperty;
import unnamed.UiAction;
import unnamed.ScreenName;
import unnamed.ButtonName;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.UserProfile;

public class FeedbackActivity extends BaseActivity {
	
	public ImageView backButton;
	public EditText nameEditText;
	public EditText emailEditText;
	public EditText messageEditText;
	public Button submitButton;
	/**
	 * Never reassigned in this class, so every request carries "GENERAL".
	 */
	public String feedbackType = "GENERAL";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_feedback);
		
		DeviceUtils.sendOpenScreenEvent(ScreenName.FEEDDBACK_SCREEN.toString());
    		AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.FEEDDBACK_SCREEN.toString());
		UserProfile profile = SessionManager.getInstance(this).getUserProfile();
		
		backButton = findViewById(R.id.imageViewBackButton);
		backButton.setOnClickListener(view -> {
			goBack(view);
		});
		
		
		//Form Fields
		nameEditText = findViewById(R.id.editTextName);
		emailEditText = findViewById(R.id.editTextEmail);
		messageEditText = findViewById(R.id.editTextMessage);
		submitButton = findViewById(R.id.buttonSubmit);
		
		// The name is built in two steps: the first name is set, then the last name is appended
		// after a space, so "Ana" and "Ruiz" give "Ana Ruiz"; with only a last name the field
		// starts with a space, and with neither it stays as laid out.
		if (profile.getFirstName() != null) {
			nameEditText.setText(profile.getFirstName());
		}
		
		if (profile.getLastName() != null) {
			nameEditText.append(" " + profile.getLastName());
		}
		
		if (profile.getEmail() != null) {
			emailEditText.setText(profile.getEmail());
		}
		
		submitButton.setOnClickListener( view -> {
			submitFeedback(view);
		});
	}
	
	private void goBack(View view) {
		finish();
	}
	
	
	
	private void submitFeedback(View view) {

		// Logged before any check, so taps that end offline or fail validation are still counted.
		DeviceUtils.sendTapEvent(ScreenName.FEEDDBACK_SCREEN.toString(), UiAction.SUBMIT_FEEDBACK.toString(), ButtonName.SUBMIT_BUTTON.toString());

		if (DateUtils.isNetworkAvailable(this)) {
			String name = nameEditText.getText().toString();
			String email = emailEditText.getText().toString();
			String message = messageEditText.getText().toString();

			// Validation runs name, then email, then message; each failure shows its own toast and
			// returns before any request is built.
			if (DateUtils.isBlank(name)) {
				Toast.makeText(this, R.string.enter_valid_name, Toast.LENGTH_SHORT).show();
				return;
			}
			if (!DateUtils.isValidEmail(email)) {
				Toast.makeText(this, R.string.please_enter_valid_email, Toast.LENGTH_SHORT).show();
				return;
			}
			// Length counts raw characters including spaces, so "ok" (2) is rejected and "hello"
			// (5) passes; five spaces would also pass.
			if (message.length() < 5) {
				Toast.makeText(this, R.string.enter_valid_message, Toast.LENGTH_SHORT).show();
				return;
			}

			PostFeedBackReq feedBackReq = new PostFeedBackReq();
			feedBackReq.setName(name);
			feedBackReq.setPhone(feedbackType);
			feedBackReq.setEmail(email);
			feedBackReq.setMessage(message);

			CoveUserAppSettings.postFeedbackWithAppParams(feedBackReq, new CoveApiListener<PostFeedBackRes, CoveApiErrorModel>() {
				@Override
				public void onSuccess(PostFeedBackRes response) {
					// Only the message is cleared, leaving name and email filled for another
					// submission.
					messageEditText.setText("");
					Toast.makeText(FeedbackActivity.this, R.string.feedback_sent_successfully, Toast.LENGTH_LONG).show();
				}

				@Override
				public void onError(CoveApiErrorModel error) {
					Toast.makeText(FeedbackActivity.this, error.getMsg(), Toast.LENGTH_LONG).show();
				}
			});

		} else {
			Toast.makeText(FeedbackActivity.this, R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
		}
	}
}
