package unnamed;

/**
 * A profile form as ProfileEditPresenter sees it: on request it hands each field to the
 * presenter, and it hears the outcome of saving.
 */
public interface ProfileEditView {

    void onFirstNameSubmitted();

    void onLastNameSubmitted();

    void onEmailSubmitted();

    void onMobileNumberSaved();

    void onDobChanged();

    void onPhotoSelected();

    default void onHeightSubmitted() {
    }

    default void onWeightSubmitted() {
    }

    void showMessage(ErrorType type, String message);

    void setLoading(boolean isLoading);

    /**
     * The basic details passed the checks.
     */
    void onSaveResult(boolean result);

    /**
     * The full profile was saved in the cloud.
     */
    default void submitSettings(boolean result) {
    }

    default void onPhotoRemoveResult(boolean result) {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void onScreenShown() {
    }

    default void onScreenHidden() {
    }

    default void onLoadingFinished(boolean finished) {
    }
}
