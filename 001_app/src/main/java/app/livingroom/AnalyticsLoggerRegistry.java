package app.livingroom;

import java.util.UUID;

/**
 * The app's analytics client (service 49384): the analytics logger for one app session, which
 * also hands out builders for events by name or by event key.
 */
public class AnalyticsLoggerRegistry extends AnalyticsLogger implements SessionIdProvider2 {
    private final String sessionId = UUID.randomUUID().toString();
    /** The parts AnalyticsModule built this client from; null for the plain client. */
    public final AnalyticsClientBuilder config;

    public AnalyticsLoggerRegistry() {
        this.config = null;
    }

    public AnalyticsLoggerRegistry(AnalyticsClientBuilder config) {
        this.config = config;
    }

    /** The id of the analytics session this client logs under. */
    public String getSessionId() {
        return this.sessionId;
    }

    /** A builder for the event of the given name. */
    public AnalyticsEventBuilder getEventBuilder(String name) {
        return new AnalyticsEventBuilder(newEvent(name));
    }

    public AnalyticsEventBuilder newBuilder(AnalyticsEventFactory2 key) {
        return newEvent(key);
    }

    public AnalyticsEventBuilder newEventBuilder(String name, boolean highPriority, Integer visibility, boolean bypassSampling) {
        return newEvent(new AnalyticsEventFactory2(null, name, highPriority, visibility, bypassSampling));
    }

    public static AnalyticsEventBuilder create(AnalyticsLoggerRegistry registry, String module, String name, Integer visibility, boolean bypassSampling) {
        return registry.newEvent(new AnalyticsEventFactory2(module, name, false, visibility, bypassSampling));
    }

    /** Puts the session's sampling decision on the event, which is logged either way. */
    public static void attachDecision(AnalyticsEventBuilder event, SamplingDecision decision) {
        event.putBoolean("sampled", decision.isSampled());
    }
}
