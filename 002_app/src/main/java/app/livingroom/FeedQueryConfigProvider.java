/*
 * Hands out the shared FeedQueryConfig, building it on first use under a class-level lock with the
 * application injector and keeping it in FeedQueryConfig.instance.
 */
package app.livingroom;

public final class FeedQueryConfigProvider {
    public final FeedQueryConfig config;

    private FeedQueryConfigProvider(InjectorContext injector) {
        ScopeGuard guard;
        if (FeedQueryConfig.instance == null) {
            synchronized (FeedQueryConfig.class) {
                guard = ScopeGuard.enter(FeedQueryConfig.instance, injector);
                // When enter returns null nothing is built, and config takes whatever instance
                // holds, which may still be null.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        FeedQueryConfig.instance = new FeedQueryConfig(applicationInjector);
                        guard.exit();
                    } catch (Throwable th) {
                        // The guard is exited on failure as well, and the throwable is rethrown
                        // unchanged, so a failed construction leaves instance unset.
                        guard.exit();
                        throw th;
                    }
                }
            }
        }
        this.config = FeedQueryConfig.instance;
    }

    public static final FeedQueryConfigProvider create(InjectorContext injector) {
        return new FeedQueryConfigProvider(injector);
    }
}
