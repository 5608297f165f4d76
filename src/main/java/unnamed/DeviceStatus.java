package unnamed;

/**
 * Whether notifications of one app (or of calls) reach the watch: its label, the switch, and its
 * package name.
 */
public class DeviceStatus {

    private final String name;
    private boolean enabled;
    private final String packageName;

    public DeviceStatus(String name, boolean enabled, String packageName) {
        this.name = name;
        this.enabled = enabled;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setNotificationEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPackageName() {
        return packageName;
    }
}
