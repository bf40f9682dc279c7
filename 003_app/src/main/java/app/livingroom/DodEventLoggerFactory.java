package app.livingroom;

/**
 * Makes the events of resource downloads on demand and of over-the-air updates through the app's
 * analytics client.
 */
public final class DodEventLoggerFactory implements AnalyticsEventFactory3 {
    public final AnalyticsLoggerRegistry registry;

    public DodEventLoggerFactory(AnalyticsLoggerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public AnalyticsEvent3 newEvent(String name) {
        return registry.newEvent(name);
    }

    @Override
    public AnalyticsEvent3 newEventWithExtra(String name, Object source) {
        return registry.newEventWithExtra(name, source);
    }
}
