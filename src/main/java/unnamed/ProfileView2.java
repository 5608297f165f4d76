package unnamed;

/**
 * My profile screen, as its presenter sees it.
 */
public interface ProfileView2 {
    void showUserInfo(UserProfile userProfile);
}
