/*
 * AnalyticsManager.trackEvent turns one of these into a Firebase event: eventType becomes the
 * event name, and the other five fields become string parameters in one Bundle. A field left unset
 * stays null and is put into the Bundle as null.
 */
package unnamed;

/**
 * One analytics event: its type, the screen, the screen before it, and for a tap the action and
 * the control, with an optional value.
 */
public class AnalyticsEvent {

    /**
     * Passed to logEvent as the event name rather than as a parameter. setPreviousScreenName fills
     * it from EventType.KH_OPEN.
     */
    private String eventType;
    private String screenName;
    private String previousScreen;
    private String uiAction;
    private String buttonName;
    private String value;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getPreviousScreen() {
        return previousScreen;
    }

    public void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public String getUiAction() {
        return uiAction;
    }

    public void setUiAction(String uiAction) {
        this.uiAction = uiAction;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
