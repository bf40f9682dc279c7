/*
 * Lazily creates one process-wide provider that turns the logged-in user into a GraphQLActor. It
 * is built from the application injector on first request, and later calls reuse it.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.user.model.User;

import javax.inject.Singleton;

@Singleton
public final class ViewerActorProvider {
    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ViewerActorProvider sInstance;
    private final UserSession mLoggedInUserProvider;

    private ViewerActorProvider(InjectorContext injector) {
        mLoggedInUserProvider = UserSession.getInstance(injector);
    }

    public static final ViewerActorProvider getInstance(InjectorContext injector) {
        // Double-checked creation: only a caller that finds no instance takes the class lock. The
        // instance is built only when ScopeGuard.acquire returns a guard. Otherwise the field
        // keeps its current value, possibly null, which is what gets returned.
        if (sInstance == null) {
            synchronized (ViewerActorProvider.class) {
                ScopeGuard guard = ScopeGuard.acquire(sInstance, injector);
                if (guard != null) {
                    try {
                        // Builds from the application injector, not the caller's, so the singleton
                        // holds no narrower scope.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new ViewerActorProvider(applicationInjector);
                    } finally {
                        // Releases in finally, so the guard is freed even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null when nobody is logged in or the session has no user. Otherwise it builds an
     * actor from the user's id, display name and picture URL.
     */
    public final GraphQLActor getViewerActor() {
        GraphQLActor actor = null;
        if (mLoggedInUserProvider.isLoggedIn()) {
            User user = mLoggedInUserProvider.getUser();
            if (user != null) {
                actor = ActorConverter2.createActor(user.id, user.getDisplayName(), user.getPictureUrl());
            }
        }
        return actor;
    }
}
