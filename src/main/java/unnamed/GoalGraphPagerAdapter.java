/*
 * Feeds a ViewPager three chart pages, week, month and year, each built by
 * GoalGraphFragment.newInstance from the adapter's public fields plus the page index. getItem
 * reads those fields only when a page is created, so callers set the fields first and then call
 * refresh.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The week, month and year pages of the goal screen: one GoalGraphFragment bar chart each, for
 * the activity and goal type chosen there. refresh rebuilds the pages, so they query again.
 */
public class GoalGraphPagerAdapter extends FragmentStatePagerAdapter {

    public static final String[] TITLES = {"Week", "Month", "Year"};

    public ActivityType2 activityType;
    public GoalType goalType;
    public String dayDate, weekStartDate, weekEndDate, month, year;

    public GoalGraphPagerAdapter(FragmentManager fragmentManager, ActivityType2 activityType, GoalType goalType, String dayDate,
                             String weekStartDate, String weekEndDate, String month, String year) {
        // Only the page on screen is moved to resumed; neighbouring pages the pager keeps alive
        // stay at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activityType = activityType;
        this.goalType = goalType;
        this.dayDate = dayDate;
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.month = month;
        this.year = year;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The same position that indexes TITLES is handed to the fragment, so page 1 is built with
        // position 1.
        return GoalGraphFragment.newInstance(activityType, goalType, position, dayDate, weekStartDate, weekEndDate, month, year);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the notifyDataSetChanged in refresh destroy and
        // recreate all three pages, so getItem runs again with the current field values.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
