package app.livingroom;

/** Adds what it knows about a click to the analytics event that logs it. */
public interface ClickEventDecorator {
    void setEvent(AnalyticsEvent2 event);
}
