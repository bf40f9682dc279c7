package app.livingroom;

/** Logs what the viewer picks in the negative feedback dialog, with the screen it was picked on. */
public final class FeedbackActionLogger {
    public final EventLogger eventLogger;

    public FeedbackActionLogger(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public final void logAction(String actionType, String screen) {
        LoggedEvent event = new LoggedEvent(screen);
        event.extras.put("action", actionType);
        this.eventLogger.log("click_action", event);
    }
}
