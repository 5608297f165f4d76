package unnamed;

/**
 * Names of the watch's activity codes.
 */
public class ActivityTypeUtils {

    /** 0 Running, 1 Cycling, 2 Walking, 3 Hiking, 4 Biking, 5 Swimming, 6 Triathlon. */
    public static String getActivityName(int activityCode) {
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
            default:
                return "";
        }
    }
}
