package unnamed;

public class ActivityRecord2 {
}
