package unnamed;

/**
 * Results of UserOnboardingPresenter's account calls. Only the existing-account screen acts on
 * them.
 */
public interface OnboardingView {

    void onLoadingChanged(boolean loading);

    /**
     * The old account was removed (or not).
     */
    default void onAccountChecked(boolean success) {
    }

    /**
     * The existing account was registered on this phone (or not).
     */
    default void onExistingAccountResult(boolean success) {
    }

    default void setFitnessSummaryFetched(boolean fetched) {
    }
}
