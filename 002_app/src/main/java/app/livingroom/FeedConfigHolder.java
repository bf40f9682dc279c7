package app.livingroom;

/**
 * The scope the feed's config readers and ad loggers resolve their services from (slots 0 to 14).
 * One instance is shared by all callers.
 */
public final class FeedConfigHolder {
    private static volatile FeedConfigHolder sInstance;
    public final ScopeSnapshot scope;

    private FeedConfigHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(15, injector);
    }

    public static FeedConfigHolder getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedConfigHolder.class) {
                if (sInstance == null) {
                    sInstance = new FeedConfigHolder(injector);
                }
            }
        }
        return sInstance;
    }
}
