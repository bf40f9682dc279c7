package app.livingroom;

/** Keeps the summary of the resources used, made once for the app. */
public final class ResourceSummaryStore {
    public final InjectorContext injector;

    public ResourceSummaryStore(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ResourceSummaryStore sSingleton;

    /** The one resource summary store of the app, made from the application injector on first use. */
    public static ResourceSummaryStore getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ResourceSummaryStore.class) {
                if (sSingleton == null) {
                    sSingleton = new ResourceSummaryStore(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
