/*
 * Per user scope, exposes a single ScopeSnapshot built with the argument 1 from the scoped
 * injector.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedSingleService {
    public ScopeSnapshot services;

    /**
     * The injector given here is the scope-aware one from getInstance, not the caller's context.
     */
    private ScopedSingleService(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(1, injectorContext);
    }
    private static UserScopedInjection instanceHolder;

    /**
     * A throwable from construction releases the holder and is rethrown. Otherwise the holder is
     * released after the instance is read; that instance is new only when enter returned true.
     */
    public static final ScopedSingleService getInstance(InjectorContext injectorContext) {
        synchronized (ScopedSingleService.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedSingleService scopedSingleService;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedSingleService(scopedInjector);
                }
                current = instanceHolder;
                scopedSingleService = (ScopedSingleService) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedSingleService;
        }
    }
}
