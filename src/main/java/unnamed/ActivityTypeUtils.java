/*
 * Maps the watch's numeric activity codes to an English display name and to a drawable resource,
 * each through its own switch.
 */
package unnamed;

import com.renvaria.android.traq.R;

/**
 * Names of the watch's activity codes.
 */
public class ActivityTypeUtils {

    /** 0 Running, 1 Cycling, 2 Walking, 3 Hiking, 4 Biking, 5 Swimming, 6 Triathlon, 7 Brick. */
    public static String getActivityName(int activityCode) {
        // Any code outside 0 to 7, negative ones included, gives an empty string rather than null,
        // so the result can be shown or concatenated without a null check.
        switch (activityCode) {
            case 0:
                return "Running";
            case 1:
                return "Cycling";
            case 2:
                return "Walking";
            case 3:
                return "Hiking";
            case 4:
                return "Biking";
            case 5:
                return "Swimming";
            case 6:
                return "Triathlon";
            case 7:
                return "Brick";
            default:
                return "";
        }
    }

    /** The icon of an activity code; 7 is a brick (a triathlon of two sports). */
    public static int getIconResource(int activityCode) {
        // Code 6 has no case of its own and falls to the default along with every unknown code, so
        // both 6 and 42 give the triathlon icon.
        switch (activityCode) {
            case 0:
                return R.drawable.ic_activity_running;
            case 1:
                return R.drawable.ic_activity_cycling;
            case 2:
                return R.drawable.ic_activity_walking;
            case 3:
                return R.drawable.ic_activity_hiking;
            case 4:
                return R.drawable.ic_activity_biking;
            case 5:
                return R.drawable.ic_activity_swimming;
            case 7:
                return R.drawable.ic_activity_brick;
            default:
                return R.drawable.ic_activity_triathlon;
        }
    }
}
