package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

/**
 * Keeps a ScopeSnapshot over the scope-aware injector, one per user scope.
 */
@UserScoped
public final class ScopedDependencies {
    public ScopeSnapshot services;

    private ScopedDependencies(InjectorContext lp) {
        this.services = new ScopeSnapshot(2, lp);
    }
    private static UserScopedInjection instanceHolder;

    public static final ScopedDependencies getInstance(InjectorContext lp) {
        // The class lock makes lookup and creation atomic. The instance is built only when enter
        // returns true, and the holder is released whether construction succeeds or throws.
        synchronized (ScopedDependencies.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedDependencies scopedDependencies;
            try {
                if (holder.enter(lp)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedDependencies(scopedInjector);
                }
                current = instanceHolder;
                scopedDependencies = (ScopedDependencies) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedDependencies;
        }
    }
}
