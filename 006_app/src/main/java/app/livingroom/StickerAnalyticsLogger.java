package app.livingroom;

/** Logs the camera's sticker events (service 16455): the event type, a VisibilityState2 value, with its value. */
public final class StickerAnalyticsLogger {
    public final InjectorLike injector;

    public StickerAnalyticsLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void log(Integer eventType, String value) {
        AnalyticsEvent event = new AnalyticsEvent("inspiration_sticker_event");
        event.putString("event_type", String.valueOf(eventType));
        event.putString("value", value);
        AnalyticsLogger.getInstance(this.injector).logEvent(event);
    }
}
