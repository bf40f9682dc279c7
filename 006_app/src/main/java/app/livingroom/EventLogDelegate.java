package app.livingroom;

/** Hands the events a prompt event logger builds to the dispatcher that owns it. */
public final class EventLogDelegate {
    public final BackgroundStyleListener dispatcher;

    public EventLogDelegate(BackgroundStyleListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void log(AnalyticsEvent2 event) {
        BackgroundStyleListener.sendEvent(this.dispatcher, event);
    }
}
