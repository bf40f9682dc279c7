package app.livingroom;

/** Makes the reporters of sampled events. */
public final class EventReporterModule {
    /** The lock the service provider makes this module's singletons under. */
    public static final Object sLock = new Object();

    /** The reporters of sampled events on internal and debug builds, and of debug builds only; null on others. */
    public static volatile SampledEventReporter sSampledReporter;
    public static volatile SampledEventReporter sDebugReporter;

    /** The sampled reporter (binding 49387); null on builds that have none. */
    public static SampledEventReporter getReporter(InjectorContext injectorContext) {
        return (SampledEventReporter) ServiceLocator.getInstance(49387, injectorContext);
    }
}
