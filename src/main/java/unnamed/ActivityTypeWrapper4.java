package unnamed;

public class ActivityTypeWrapper4 {
}
