package unnamed;

/**
 * Builds one analytics event from its type, screen, control and action; Analytics.track sends
 * it. Each part can be set as setX(...) or in the short form x(...).
 */
public class EventBuilder {
    private EventType eventType;
    private ScreenName screenName;
    private ButtonName buttonName;
    private UiAction screenAction;

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setScreenName(ScreenName screenName) {
        this.screenName = screenName;
    }

    public void setButtonName(ButtonName buttonName) {
        this.buttonName = buttonName;
    }

    public void setScreenAction(UiAction screenAction) {
        this.screenAction = screenAction;
    }

    public void eventType(EventType eventType) {
        setEventType(eventType);
    }

    public void screen(ScreenName screenName) {
        setScreenName(screenName);
    }

    public void button(ButtonName buttonName) {
        setButtonName(buttonName);
    }

    public void action(UiAction screenAction) {
        setScreenAction(screenAction);
    }

    public AnalyticsEvent build() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setEventType(String.valueOf(eventType));
        event.setScreenName(String.valueOf(screenName));
        event.setButtonName(String.valueOf(buttonName));
        event.setUiAction(String.valueOf(screenAction));
        return event;
    }
}
