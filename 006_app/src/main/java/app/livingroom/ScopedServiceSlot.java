/*
 * Wraps one ScopeSnapshot, made with the argument 1, per user scope; the shape matches
 * ScopedServiceRef and ScopedSingleService.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedServiceSlot {
    /**
     * Assigned in the constructor only; it stays public and writable.
     */
    public ScopeSnapshot services;

    private ScopedServiceSlot(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(1, injectorContext);
    }
    private static UserScopedInjection instanceHolder;
    /**
     * Calls are serialized on the class lock. If enter returns true, a slot is created from the
     * scope-aware injector. The current holder's instance is returned and the holder released,
     * also when construction fails.
     */
    public static final ScopedServiceSlot getInstance(InjectorContext injectorContext) {
        synchronized (ScopedServiceSlot.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedServiceSlot scopedServiceSlot;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedServiceSlot(scopedInjector);
                }
                current = instanceHolder;
                scopedServiceSlot = (ScopedServiceSlot) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedServiceSlot;
        }
    }
}
