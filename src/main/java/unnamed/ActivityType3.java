package unnamed;

public class ActivityType3 {
}
