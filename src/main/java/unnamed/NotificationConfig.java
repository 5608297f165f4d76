/*
 * Plain holder with a getter and setter per field and no checks. An unset field reads back as 0 or
 * null.
 */
package unnamed;

/**
 * What the watch link's foreground notifications show: channel, app name, text, icon and colour.
 */
public class NotificationConfig {
    private int drawable;
    private String channelName;
    /**
     * The channel is described by two independent fields, a numeric id and a display name. Nothing
     * here ties one to the other.
     */
    private int channelID;
    private String appName;
    private String description;
    private int color;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
