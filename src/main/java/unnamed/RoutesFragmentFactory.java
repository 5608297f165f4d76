package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The routes screen of the bottom menu: the routes stored on the watch. The cloud routes open
 * from the dashboard's routes card.
 */
public class RoutesFragmentFactory {
    public static Fragment newInstance() {
        Fragment fragment = RouteListFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("route_type", "watch_route");
        fragment.setArguments(args);
        return fragment;
    }
}
