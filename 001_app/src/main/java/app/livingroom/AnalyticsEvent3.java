package app.livingroom;

/**
 * An analytics event made by an event factory by name, filled with values and then logged.
 */
public class AnalyticsEvent3 extends AnalyticsEvent {
    public AnalyticsEvent3(String name) {
        super(name);
    }

    /** Puts the status of the operation the event records (an enum or its name). */
    public AnalyticsEvent3 putStatus(String key, Object status) {
        put(key, status == null ? null : status.toString());
        return this;
    }
}
