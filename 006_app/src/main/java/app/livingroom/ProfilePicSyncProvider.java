/*
 * Cache policy for syncing the logged-in user's profile picture, with a fixed one-day maximum age.
 * Its data source, LoggedInProfilePicSource, reads this provider's fetcher and user session only
 * when asked for requests and results, so both are in place by then.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ProfilePicSyncProvider extends CachePolicy {
    private static volatile ProfilePicSyncProvider instance;
    public final ProfilePicFetcher fetcher;
    public final UserSession userSession;
    /**
     * The source holds this provider from construction, but it reads the fetcher only inside
     * getRequests, not when it is created.
     */
    private final LoggedInProfilePicSource dataSource = new LoggedInProfilePicSource(this);

    private ProfilePicSyncProvider(InjectorContext injector) {
        this.userSession = UserSession.getInstance(injector);
        this.fetcher = new ProfilePicFetcher(injector, GraphQlParamHelper.get(injector), ComposerPrefsInitializer.getTreeJsonSerializer(injector), (JsonMapper) CodecContext.getInstance());
    }

    /**
     * Built at most once by this method, through the same double-checked ScopeGuard pattern used
     * by the other singletons, with the application injector.
     */
    public static final ProfilePicSyncProvider getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ProfilePicSyncProvider.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new ProfilePicSyncProvider(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final ProfilePicDataSource getTrigger() {
        return this.dataSource;
    }

    // One day in milliseconds.
    @Override
    public final long getMaxAgeMs() {
        return 86400000;
    }
}
