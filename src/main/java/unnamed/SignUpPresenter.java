/*
 * The three validate methods only store the typed text and check nothing, so they must be called
 * with the current field values before signUp. signUp reports at most one problem per call through
 * onResult and then stops. Only when every check passes does it write the names and e-mail into
 * the shared UserProfile instance and call setActive(true) on the view.
 */
package unnamed;

import android.content.Context;

import com.renvaria.android.traq.R;

/**
 * Checks the sign-up form (first and last name of at least 3 letters, a valid e-mail) and puts the
 * accepted values in the profile being created.
 */
public class SignUpPresenter {

    public ConnectionStateListener view;
    public Context context;
    public String firstName, lastName, email;

    public SignUpPresenter(ConnectionStateListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void validateFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void validateLastName(String lastName) {
        this.lastName = lastName;
    }

    public void validateEmail(String email) {
        this.email = email;
    }

    public void signUp() {
        view.onFirstNameEntered();
        view.onEmailEntered();
        view.onReset();
        // Checks run in this order: first name, last name, empty e-mail, e-mail format. For
        // example, firstName "Al" (2 characters) gives the first-name message even when the e-mail
        // is also bad.
        if (DateUtils.isEmpty(firstName) || firstName.length() < 3) {
            view.onResult(ErrorType.VALIDATION, context.getString(R.string.please_enter_first_name));
        } else if (DateUtils.isEmpty(lastName) || lastName.length() < 3) {
            view.onResult(ErrorType.VALIDATION, context.getString(R.string.please_enter_second_name));
        } else if (DateUtils.isEmpty(email)) {
            view.onResult(ErrorType.VALIDATION, context.getString(R.string.please_enter_email));
        } else if (!DateUtils.isValidEmail(email)) {
            view.onResult(ErrorType.VALIDATION, context.getString(R.string.please_enter_valid_email));
        } else {
            UserProfile.getInstance().setFirstName(firstName);
            UserProfile.getInstance().setLastName(lastName);
            UserProfile.getInstance().setEmail(email);
            view.setActive(true);
        }
    }
}
