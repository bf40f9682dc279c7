/*
 * Holds only a ScopeSnapshot built from the scoped injector with the argument 5, one per user
 * scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedServiceBundle {
    /**
     * Not final, so code with access to the instance can replace the snapshot after construction.
     */
    public ScopeSnapshot services;

    private ScopedServiceBundle(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(5, injectorContext);
    }
    private static UserScopedInjection instanceHolder;
    /**
     * A new bundle is constructed with the scope-aware injector only when enter returns true; the
     * holder is released before returning or rethrowing.
     */
    public static final ScopedServiceBundle getInstance(InjectorContext injectorContext) {
        synchronized (ScopedServiceBundle.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedServiceBundle scopedServiceBundle;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedServiceBundle(scopedInjector);
                }
                current = instanceHolder;
                scopedServiceBundle = (ScopedServiceBundle) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedServiceBundle;
        }
    }
}
