/*
 * Shows the code-entry screen of the pre-login flow: it reads the phone number from its arguments
 * and wires the views in onViewCreated. FourDigitTextWatcher is given this fragment as its
 * InputController and attached as the field's text watcher; setVerifyEnabled is the hook through
 * which the verify button is enabled. A code arrives either typed and submitted with verify, or
 * through a local "otp" broadcast handled only between onResume and onPause, and both paths pass
 * it to the host's onPhoneNumberSubmitted. A 60-second CountDownTimer keeps resend disabled, and
 * resend restarts it and calls onResendOtpRequested. onVerifyResult and showWrongOtpError are the
 * hooks for reporting the outcome.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.PreLoginActivity;
import com.renvaria.utils.utility.OtpEditText;

public class OtpFragment extends Fragment implements InputController, View.OnClickListener {
    public PhoneEntryListener.ValidationCallback listener;
    public FourDigitTextWatcher presenter;
    public String phoneNumber;
    public TextView mobileNumberText;
    public OtpEditText otpEditText;
    public CircularProgressButton verifyButton;
    public ImageView backArrow;
    public TextView resendTimerText;
    public TextView resendText;
    public CountDownTimer resendTimer;
    public LinearLayout successLayout;
    public TextView verifyLabel;
    public TextView enterOtpLabel;

    public static OtpFragment newInstance() {
        return new OtpFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The validation listener is optional and stays null when the host does not implement it;
        // onClick checks for that.
        if (context instanceof PhoneEntryListener.ValidationCallback) {
            listener = (PhoneEntryListener.ValidationCallback) context;
        }
        // The cast is unconditional, so attaching to any host other than PreLoginActivity throws
        // ClassCastException.
        preLoginActivity = (PreLoginActivity) context;
    }

    public PreLoginActivity preLoginActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives an empty number; without arguments, phoneNumber stays null.
            phoneNumber = getArguments().getString("CLoveAppValidPhoneNo", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enter_otp, container, false);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void setVerifyEnabled(boolean enable) {
        verifyButton.setEnabled(enable);
    }

    public BroadcastReceiver otpReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An incoming code is put in the field and submitted at once, without the
            // four-character check or network test that the verify button applies.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                otpEditText.setText(message);
                listener.onPhoneNumberSubmitted(otpEditText.getText().toString());

            }
        }
    };

    /**
     * Unregistering in onPause matches the registration in onResume, so broadcasts are handled
     * only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(otpReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(otpReceiver, new IntentFilter("otp"));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.sendOpenScreenEvent(ScreenName.OTP_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.OTP_SCREEN.toString());
        // The watcher receives this fragment before setupViews attaches it to otpEditText, and the
        // button starts disabled until setVerifyEnabled turns it on.
        presenter = new FourDigitTextWatcher(this);
        otpEditText = view.findViewById(R.id.otp_edittext);
        resendTimerText = view.findViewById(R.id.resend_timer);
        verifyButton = view.findViewById(R.id.verify);
        verifyButton.setEnabled(false);
        verifyLabel = view.findViewById(R.id.verify_label);
        backArrow = view.findViewById(R.id.back_arrow);
        enterOtpLabel = view.findViewById(R.id.enter_otp_label);
        resendText = view.findViewById(R.id.resend);
        resendText.setOnClickListener(this);
        mobileNumberText = view.findViewById(R.id.mobile_number);
        successLayout = view.findViewById(R.id.otp_verification_success);
        otpEditText.setText("");
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.OTP_SCREEN.toString(), UiAction.OPEN_PHONE_NUMBER_SCREEN.toString(),
                        ButtonName.TOP_BACK_BUTTON.toString());
                preLoginActivity.getSupportFragmentManager().popBackStack();
            }
        });
        // setupViews reads the views and presenter assigned above, so it must run after them.
        setupViews();
        // Without a network the resend timer is not started, and resendText keeps whatever enabled
        // state the layout gives it.
        if (DateUtils.isNetworkAvailable(requireContext())) {
            startResendTimer();
        } else {
            Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * This method is used for handling the verify button animation according to the verify result.
     *
     * @param verified true for success, false for failure
     */
    public void onVerifyResult(boolean verified) {

        if (verified) {
            verifyButton.doneLoadingAnimation(getResources().getColor(R.color.color_primary),
                    BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_done_white_48dp));

        } else {

            verifyButton.doneLoadingAnimation(getResources().getColor(R.color.color_primary),
                    BitmapFactory.decodeResource(getResources(), 2131230997));
            // On failure the button is rotated and shaken. After 1500 ms its animation is
            // reverted, and resetVerifyButton restores the white background and the verify label.
            ProgressAnimator.rotate(verifyButton, 500, 100, 1, 180, 360);
            ProgressAnimator.shake(verifyButton, 100, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    verifyButton.revertAnimation();
                    resetVerifyButton();
                }
            }, 1500);
        }
    }

    public final void setupViews() {
        mobileNumberText.setText(phoneNumber);
        verifyButton.setOnClickListener(this);
        successLayout.setOnClickListener(this);
        otpEditText.addTextChangedListener(presenter.textWatcher);
    }

    /**
     * Switches the labels to the error texts, clears the field and hides the number;
     * startResendTimer puts the labels and the number back.
     */
    public void showWrongOtpError() {
        verifyLabel.setText(getString(R.string.wrong_otp));
        enterOtpLabel.setText(getString(R.string.invalid_otp));
        otpEditText.setText("");
        mobileNumberText.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // fragment is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    public final void resetVerifyButton() {
        verifyButton.setBackgroundResource(R.drawable.button_background_white);
        verifyButton.setText(R.string.verify);
    }


    public void startResendTimer() {
        verifyLabel.setText(getString(R.string.verify));
        enterOtpLabel.setText(getString(R.string.please_enter_otp_received_on));
        mobileNumberText.setVisibility(View.VISIBLE);

        // Cancelling any running timer first keeps a single countdown updating the text.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendText.setEnabled(false);
        // Counts down 60 s with a tick every second; resend stays disabled until onFinish hides
        // the counter and re-enables it.
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            String text;
            @Override
            public void onTick(long millisUntilFinished) {

                resendTimerText.setVisibility(View.VISIBLE);
                // Minutes come from dividing by 60000, and the second figure from the total
                // milliseconds divided by 1000, so 45000 ms left shows "(0:45)".
                text = "(" + millisUntilFinished / 60000 + ":" + millisUntilFinished / 1000 + ")";
                resendTimerText.setText(text);
            }

            @Override
            public void onFinish() {
                resendTimerText.setVisibility(View.GONE);
                resendText.setEnabled(true);

            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify:
                DeviceUtils.sendTapEvent(ScreenName.OTP_SCREEN.toString(), UiAction.OPEN_PROFILE_POPUP.toString(),
                        ButtonName.VERIFY_BUTTON.toString());

                if (listener != null) {
                    // Exactly four characters are required; anything else shows the please-enter
                    // toast instead.
                    if (!TextUtils.isEmpty(otpEditText.getText().toString()) && otpEditText.getText().toString().length() == 4) {
                        if (DateUtils.isNetworkAvailable(requireContext())) {
                            Handler handler = new Handler();

                            Runnable runnableCode = new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPhoneNumberSubmitted(otpEditText.getText().toString());
                                }
                            };
                            // Submit the entered code after a short delay
                            handler.postDelayed(runnableCode, 1000);
                            // The button animation starts at once, while the submission posted
                            // above runs 1000 ms later on the handler.
                            verifyButton.startAnimation();
                        } else {
                            Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), R.string.please_enter_otp, Toast.LENGTH_SHORT).show();
                    }

                    // The keyboard is hidden after any verify tap while a listener exists, whether
                    // or not the code was sent.
                    InputMethodManager imm = (InputMethodManager) preLoginActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(otpEditText.getWindowToken(), 0);
                    }
                    break;
                }
                // Without a listener, handling continues as for the resend button.
            case R.id.resend:
                DeviceUtils.sendTapEvent(ScreenName.OTP_SCREEN.toString(), UiAction.RESEND_OTP.toString(),
                        ButtonName.RESEND_BUTTON.toString());
                if (DateUtils.isNetworkAvailable(requireContext())) {
                    // Restarting the timer also restores the labels and the number that
                    // showWrongOtpError may have hidden, and the field is cleared before the host
                    // is asked for a new code.
                    startResendTimer();
                    otpEditText.setText("");
                    listener.onResendOtpRequested();
                } else {
                    Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
