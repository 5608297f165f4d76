package unnamed;

/**
 * The sign-up form as SignUpPresenter sees it: on request it hands over first name, e-mail and
 * last name; it hears a refused field, or that the form was accepted.
 */
public interface ConnectionStateListener {
    void onResult(ErrorType errorType, String string);

    void setActive(boolean bl);

    void onFirstNameEntered();

    void onEmailEntered();

    void onReset();
}
