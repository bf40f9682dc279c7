/*
 * Keeps, once per user scope, a single ScopeSnapshot created with the argument 2 and the scoped
 * injector.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedServicePair {
    /**
     * Public and mutable; it is assigned once, in the constructor.
     */
    public ScopeSnapshot services;

    private ScopedServicePair(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(2, injectorContext);
    }
    private static UserScopedInjection instanceHolder;

    /**
     * Under the class lock, enter controls construction: on true a pair is built from the
     * scope-aware injector, and on false the held one is returned. release always runs, and a
     * throwable propagates.
     */
    public static final ScopedServicePair getInstance(InjectorContext injectorContext) {
        synchronized (ScopedServicePair.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedServicePair scopedServicePair;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedServicePair(scopedInjector);
                }
                current = instanceHolder;
                scopedServicePair = (ScopedServicePair) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedServicePair;
        }
    }
}
