/*
 * Drives a phone-number entry screen. It holds the entered number, the country code and the terms
 * flag, all set by the view. When the user continues, it checks them and reports either errors or
 * the validated number back through the view callback. It also turns a typed country code into a
 * description and a flag for display, and starts the web viewer or the country picker.
 * setPhoneAndCountryCode and setTermsAccepted must run before onContinueClicked, which reads the
 * fields they set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.ActivityInAppWebViewer;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.ChooseCountryCodeActivity;

import java.util.ArrayList;

/**
* Presenter for the phone number screen; validates the user's details for verification.
*/
public class PhoneNumberPresenter {

    public String countryCode;
    public ContentCallback view;
    public String phoneNumber;
    public boolean termsAccepted;
    public Context context;

    public PhoneNumberPresenter(ContentCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Checks run in a fixed order: empty number, then terms, then number validity. An empty number
     * or unaccepted terms shows its message and ends the call.
     */
    public void onContinueClicked() {
        view.onRefresh();
        view.onClear();
        if (DateUtils.isEmpty(phoneNumber)) {
            view.onItemSelected(ErrorType.VALIDATION, context.getString(R.string.please_enter_phone_no));
            return;
        }

        if (!this.termsAccepted) {
            view.onItemSelected(ErrorType.VALIDATION, context.getString(R.string.terms_conditions));
            return;
        }

        PhoneValidationResult phoneValidationResult = DateUtils.validatePhoneNumber(context, phoneNumber, countryCode);
        if (phoneValidationResult.getValidity() == PhoneValidity.INVALID_PHONE_NO) {
            view.onItemSelected(ErrorType.VALIDATION, phoneValidationResult.getErrorMessage());
        } else if (phoneValidationResult.getValidity() == PhoneValidity.VALID_PHONE_NO) {
            String phone = phoneValidationResult.getPhoneNumber();
            // On a valid number the view receives the number from the validation result, not the
            // raw input.
            view.onNameChanged(phone);
        }

        // The raw input, not the validated number, is stored in the profile, and this runs after
        // both valid and invalid results.
        UserProfile.getInstance().setMobileNumber(phoneNumber);
    }

    /**
     * Builds the description from all countries that share the typed code: none gives the
     * not-recognized text, one gives its name, and several are joined with commas.
     */
    public void onCountryCodeChanged(String s) {
        String country;
        ArrayList<String> list = DateUtils.getCountryNames(context, s);
        if (list.isEmpty()) {
            country = String.format(context.getString(R.string.country_not_recognized), s.trim());
        } else if (list.size() == 1) {
            country = String.format("Country code %s - %s", s, list.get(0));
        } else {
            country = String.format("Country code %s - %s", s, TextUtils.join(",", list));
        }

        ArrayList<String> list2 = DateUtils.getCountryIsoCodes(context, s);
        String code = "";
        Drawable flag = null;
        // The flag and code are set only when ISO codes exist; for code 1 the third ISO code is
        // used, otherwise the first. Any exception here, such as an index out of range, leaves the
        // code empty and the flag null, and the text becomes the not-recognized message.
        if (!list2.isEmpty()) {
            try {
                String firstCode = (String) DateUtils.getCountryCodes(context, s).get(0);
                flag = DateUtils.getFlagDrawable(context, list2.get(s.equals("1") ? 2 : 0).toLowerCase());
                code = firstCode;
            } catch (Exception e) {
                e.printStackTrace();
                country = String.format(context.getString(R.string.country_not_recognized), s.trim());
            }
        }
        view.onContentLoaded(country, code, flag);
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted =   termsAccepted;
    }

    public void setPhoneAndCountryCode(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public void openPrivacyPolicy() {
        Intent in = new Intent(context, ActivityInAppWebViewer.class);
        in.putExtra("web_url_link", "http://static.vendor.example/app/privacy-policy.html");
        context.startActivity(in);
    }

    public void openEula() {
        Intent in = new Intent(context, ActivityInAppWebViewer.class);
        in.putExtra("web_url_link", "https://docs.vendor.example/app/eula.html");
        context.startActivity(in);
    }

    /**
     * Records this screen as the previous screen for analytics, then opens the picker so its
     * result returns to the fragment under request code 101.
     */
    public void openCountryCodePicker(Fragment fragment) {
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.PHONE_NUMBER_SCREEN.toString());
        Intent intent = new Intent(fragment.requireContext(), ChooseCountryCodeActivity.class);
        fragment.startActivityForResult(intent, 101);
    }
}
