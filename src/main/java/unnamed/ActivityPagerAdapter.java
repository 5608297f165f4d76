/*
 * The constructor and update both store their arguments through set. getItem reads those fields
 * each time the pager asks for a page, so a page sees new values only once it is rebuilt.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The day, week and month pages of a details screen. A session screen gets SessionGraphFragment
 * pages for its parameter, sessions and legs; the daily screen gets ActivityGraphFragment pages
 * for its metric. update swaps the selection in and rebuilds the pages.
 */
public class ActivityPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Also fixes the page count. The page position, 0 for day, 1 for week and 2 for month, is
     * passed on to the fragment factories.
     */
    public static final String[] TITLES = {"Day", "Week", "Month"};

    public int activityType;
    public String dayDate, weekStartDate, weekEndDate, month, year;
    public Integer parameter;
    public boolean isSession;
    public List<String> sessionIds;
    public List<Integer> brickIds;

    public ActivityPagerAdapter(FragmentManager fragmentManager, int activityType, String dayDate, String weekStartDate, String weekEndDate,
                                String month, String year, Integer parameter, boolean isSession, List<String> sessionIds, List<Integer> brickIds) {
        // Only the visible page is moved to the resumed state; the other pages go no further than
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        set(activityType, dayDate, weekStartDate, weekEndDate, month, year, parameter, isSession, sessionIds, brickIds);
    }

    public void update(FragmentManager fragmentManager, int activityType, String dayDate, String weekStartDate, String weekEndDate,
                       String month, String year, Integer parameter, boolean isSession, List<String> sessionIds, List<Integer> brickIds) {
        set(activityType, dayDate, weekStartDate, weekEndDate, month, year, parameter, isSession, sessionIds, brickIds);
        notifyDataSetChanged();
    }

    /**
     * Final, so a subclass cannot override a method the constructor calls before the subclass is
     * initialised.
     */
    public final void set(int activityType, String dayDate, String weekStartDate, String weekEndDate,
                          String month, String year, Integer parameter, boolean isSession, List<String> sessionIds, List<Integer> brickIds) {
        this.activityType = activityType;
        this.dayDate = dayDate;
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.month = month;
        this.year = year;
        this.parameter = parameter;
        this.isSession = isSession;
        // The lists are kept by reference, so if a caller later changes them, the next getItem
        // passes on the changed lists.
        this.sessionIds = sessionIds;
        this.brickIds = brickIds;
    }

    @Override
    public Fragment getItem(int position) {
        if (isSession) {
            // A null parameter becomes 0 before it reaches SessionGraphFragment.
            return SessionGraphFragment.newInstance(activityType, position, dayDate, weekStartDate, weekEndDate, month, year,
                    parameter == null ? 0 : parameter, sessionIds, brickIds);
        }
        // Daily pages get no parameter and no session or brick id lists.
        return ActivityGraphFragment.newInstance(activityType, position, dayDate, weekStartDate, weekEndDate, month, year);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    /** Every page is rebuilt on notifyDataSetChanged, since its arguments are fixed when it is made. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
