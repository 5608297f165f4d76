/*
 * Builds one GoalPageFragment per entry of the goals list, in list order, and gives each the same
 * GoalUpdateListener; the page count is the list's current size.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per daily goal on the dashboard's goals card.
 */
public class GoalPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, not copied; getItem and getCount read it on every call, so it must not be
     * null.
     */
    public List<ActivityCardData> goals;
    public GoalPageFragment.GoalUpdateListener listener;

    public GoalPagerAdapter(FragmentManager fragmentManager, List<ActivityCardData> goals, GoalPageFragment.GoalUpdateListener listener) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.goals = goals;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        return GoalPageFragment.newInstance(goals.get(position), listener);
    }

    @Override
    public int getCount() {
        return goals.size();
    }
}
