/*
 * Tells the profile picture sync how long cached data stays valid and which data source starts a
 * refresh. The data source is a PicSourceDelegate built with this policy. The maximum age follows
 * the signed-in user's refresh setting each time it is requested.
 */
package app.livingroom;

import com.facebook.user.model.User;

import javax.inject.Singleton;

@Singleton
public final class ProfilePicSyncPolicy extends CachePolicy {
    private static volatile ProfilePicSyncPolicy instance;
    public final FetchRoundProfilePicMethod picStore;
    public final UserSession userSession;
    private final PicSourceDelegate dataSource = new PicSourceDelegate(this);

    private ProfilePicSyncPolicy(InjectorContext injector) {
        this.userSession = UserSession.getInstance(injector);
        // The picture store is built once from the application injector, using the GraphQL
        // parameter helper, the tree JSON serializer and the shared JSON mapper.
        this.picStore = new FetchRoundProfilePicMethod(GraphQlParamHelper.get(injector), ComposerPrefsInitializer.getTreeJsonSerializer(injector), (JsonMapper) CodecContext.getInstance());
    }

    public static final ProfilePicSyncPolicy getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ProfilePicSyncPolicy.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new ProfilePicSyncPolicy(applicationInjector);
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

    // One day when the user asks for daily refresh, otherwise one week.
    @Override
    public final long getMaxAgeMs() {
        User user = this.userSession.getUser();
        if (user == null || !user.refreshDaily) {
            // Seven days at 86,400,000 ms each is 604,800,000 ms. A missing user also gets this
            // weekly value.
            return 604800000;
        }
        return 86400000;
    }
}
