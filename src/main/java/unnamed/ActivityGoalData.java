package unnamed;

public class ActivityGoalData {
}
