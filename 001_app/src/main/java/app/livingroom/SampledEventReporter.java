package app.livingroom;

/** The sampled event reporter the injector makes from what it is given. */
public final class SampledEventReporter {
    public final EventLogger eventLogger;
    public final int samplingRate;
    public final int maxEventsPerSession;

    public SampledEventReporter(EventLogger eventLogger, int samplingRate, int maxEventsPerSession) {
        this.eventLogger = eventLogger;
        this.samplingRate = samplingRate;
        this.maxEventsPerSession = maxEventsPerSession;
    }
}
