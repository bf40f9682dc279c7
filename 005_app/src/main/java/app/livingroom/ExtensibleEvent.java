package app.livingroom;

/**
 * An analytics event that takes fields by key beside its typed ones, and is sent when its caller
 * is done with it. Callers check isEnabled first, so a sampled-out event costs no work.
 */
public interface ExtensibleEvent {
    boolean isEnabled();

    AnalyticsEventBuilder put(String key, Object value);

    void send();
}
