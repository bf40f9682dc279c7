package app.livingroom;

/**
 * An analytics event made by an event factory by name, filled with values and then logged.
 */
public class AnalyticsEvent3 extends AnalyticsEvent {
    public AnalyticsEvent3(String name) {
        super(name);
    }

    /** event as an AnalyticsEvent3: itself when it is one, else a copy of its name and values. */
    public static AnalyticsEvent3 of(AnalyticsEvent event) {
        if (event == null || event instanceof AnalyticsEvent3) {
            return (AnalyticsEvent3) event;
        }
        AnalyticsEvent3 copy = new AnalyticsEvent3(event.name);
        copy.extras.putAll(event.extras);
        return copy;
    }

    /** Puts the status of the operation the event records (an enum or its name). */
    public AnalyticsEvent3 putStatus(String key, Object status) {
        put(key, status == null ? null : status.toString());
        return this;
    }
}
