package unnamed;

/**
 * The about-you screen as RegistrationPresenter sees it: it hands over gender, weight (kg) and
 * height (cm) on request, and hears the outcome.
 */
public interface AboutYouCallback {

    void sendGender();

    void sendWeight();

    void getHeight();

    void onError(ErrorType error, String errorMessage);

    void onSaveResult(boolean success);
}
