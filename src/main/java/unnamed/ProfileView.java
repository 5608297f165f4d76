package unnamed;

/**
 * My profile screen, as its presenter sees it.
 */
public interface ProfileView {
    void showUserInfo(UserProfile userProfile);
}
