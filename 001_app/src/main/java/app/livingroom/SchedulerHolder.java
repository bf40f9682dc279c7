package app.livingroom;

/** The scheduler holder the injector makes from what it is given. */
public final class SchedulerHolder {
    public final LazyProviderFactory lazyProviderFactory;
    public final Clock clock;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public SchedulerHolder(LazyProviderFactory lazyProviderFactory, Clock clock) {
        this.lazyProviderFactory = lazyProviderFactory;
        this.clock = clock;
    }
}
