package app.livingroom;

/** Provides the control of traces, made once for the app. */
public final class TraceControlProvider {
    public final InjectorContext injector;

    public TraceControlProvider(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile TraceControlProvider sSingleton;

    /** The one trace control provider of the app, made from the application injector on first use. */
    public static TraceControlProvider getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (TraceControlProvider.class) {
                if (sSingleton == null) {
                    sSingleton = new TraceControlProvider(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
