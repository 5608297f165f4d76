package unnamed;

/**
 * Posted on the bus by InsertTask once its insert has finished, successful or not.
 */
public class ActivityInsertEvent {
    public final boolean successful;
    public final ActivityDataType type;

    public ActivityInsertEvent(boolean successful, ActivityDataType type) {
        this.successful = successful;
        this.type = type;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public ActivityDataType getType() {
        return type;
    }
}
