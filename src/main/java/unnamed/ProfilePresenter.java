package unnamed;

import android.content.Context;

/**
 * Hands my profile screen the signed-in user's stored profile.
 */
public class ProfilePresenter {

    public Context context;
    public ProfileView view;

    public ProfilePresenter(Context context, ProfileView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The stored profile is the one of the signed-in user, whose fitness profile id is given.
     */
    public void loadProfile(int profileId) {
        view.showUserInfo(SessionManager.getInstance(context).getUserProfile());
    }
}
