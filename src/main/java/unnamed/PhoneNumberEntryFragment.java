/*
 * The fragment casts its host activity to PhoneEntryListener on attach, creates a
 * PhoneNumberPresenter once its view exists, and forwards user input to it. The presenter answers
 * through the ContentCallback methods: onContentLoaded shows the country for a typed code,
 * onItemSelected shows an error and re-enables the button, onClear hides the error, onRefresh
 * hides the keyboard, and onNameChanged passes an accepted number to the host. The presenter and
 * the view fields are assigned in onViewCreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.ChooseCountryCodeActivity;

/**
 * Phone number entry: country code, number and the terms. A number that passes
 * PhoneNumberPresenter's checks goes to the host, which sends the code.
 */
public class PhoneNumberEntryFragment extends Fragment implements ContentCallback {

    /**
     * Key under which newInstance stores the modify-phone-number flag in the fragment arguments.
     */
    private static final String ARG_MODIFY = "is_modify_phone_number_scenario_key";

    public PhoneEntryListener listener;
    public PhoneNumberPresenter presenter;
    public EditText countryCodeField;
    public EditText phoneNumberField;
    public TextView countryNameText;
    public ImageView flagImage;
    public CheckBox termsCheckBox;
    public TextView errorText;
    public Button getOtpButton;

    public static PhoneNumberEntryFragment newInstance(boolean modifyPhoneNumber) {
        PhoneNumberEntryFragment fragment = new PhoneNumberEntryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MODIFY, modifyPhoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PhoneEntryListener fails here with a ClassCastException.
        listener = (PhoneEntryListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new PhoneNumberPresenter(this, requireContext());
        countryCodeField = view.findViewById(R.id.country_code);
        phoneNumberField = view.findViewById(R.id.phone_number);
        countryNameText = view.findViewById(R.id.countryName);
        flagImage = view.findViewById(R.id.img_flag);
        termsCheckBox = view.findViewById(R.id.checkbox_terms);
        errorText = view.findViewById(R.id.error_message);
        getOtpButton = view.findViewById(R.id.button_get_otp);

        countryCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every plus sign and the surrounding spaces, so "+91 " becomes "91". An
                // empty result is not sent, so clearing the field leaves the last country name and
                // flag shown.
                String code = s.toString().replace("+", "").trim();
                if (!code.isEmpty()) {
                    presenter.onCountryCodeChanged(code);
                }
            }
        });
        view.findViewById(R.id.country_code_layout).setOnClickListener(v -> presenter.openCountryCodePicker(this));
        view.findViewById(R.id.textViewPrivacyPolicy).setOnClickListener(v -> presenter.openPrivacyPolicy());
        view.findViewById(R.id.textViewEULA).setOnClickListener(v -> presenter.openEula());
        getOtpButton.setOnClickListener(v -> {
            // The button is disabled before validation so repeated taps cannot send twice. Within
            // this class it is re-enabled only in onItemSelected, when a check fails.
            resetVerifyButton(false);
            // The number is trimmed, but the country code is passed as typed, plus sign included.
            // The terms state is set before onContinueClicked so that the presenter checks the
            // current values.
            presenter.setPhoneAndCountryCode(phoneNumberField.getText().toString().trim(), countryCodeField.getText().toString());
            presenter.setTermsAccepted(termsCheckBox.isChecked());
            presenter.onContinueClicked();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 101 with an OK result and data, the chosen code is written to the
        // field. That fires the watcher above, which updates the country name and flag.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            countryCodeField.setText(data.getStringExtra(ChooseCountryCodeActivity.EXTRA_COUNTRY_CODE));
        }
    }

    public void resetVerifyButton(boolean enable) {
        getOtpButton.setEnabled(enable);
    }

    /**
     * The country that the dialing code stands for.
     */
    @Override
    public void onContentLoaded(String country, String code, Drawable flag) {
        countryNameText.setText(country);
        flagImage.setImageDrawable(flag);
    }

    @Override
    public void onItemSelected(ErrorType errorType, String msg) {
        // errorType is ignored here: every error is shown only as its message text.
        errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
        resetVerifyButton(true);
    }

    @Override
    public void onClear() {
        errorText.setText("");
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // The keyboard is hidden using the phone field's window token. The null check covers a
        // missing input method service.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(phoneNumberField.getWindowToken(), 0);
        }
    }

    /**
     * The number passed every check; the host sends it the code.
     */
    @Override
    public void onNameChanged(String phoneNumber) {
        listener.onPhoneNumberChanged(phoneNumber);
    }
}
