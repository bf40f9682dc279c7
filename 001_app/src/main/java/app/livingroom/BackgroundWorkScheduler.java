package app.livingroom;

/** The background work scheduler the injector makes from what it is given. */
public final class BackgroundWorkScheduler {
    public final ProviderFactory providerFactory;
    public final LoggerProvider loggerProvider;
    public final DeviceStateMonitor deviceStateMonitor;

    public BackgroundWorkScheduler(ProviderFactory providerFactory, LoggerProvider loggerProvider, DeviceStateMonitor deviceStateMonitor) {
        this.providerFactory = providerFactory;
        this.loggerProvider = loggerProvider;
        this.deviceStateMonitor = deviceStateMonitor;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile BackgroundWorkScheduler sInstance;
}
