package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Keeps, app-wide, the ids of the feed stories posted optimistically and not yet confirmed.
 */
@Singleton
public final class CacheProvider {
    private static volatile CacheProvider instance;

    public final State state = new State();

    public static final CacheProvider getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CacheProvider.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new CacheProvider();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** The ids of the stories whose optimistic post is pending. */
    public static final class State {
        public final Set<String> ids = Collections.synchronizedSet(new HashSet<String>());
    }
}
