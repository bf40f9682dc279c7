/*
 * One ScopeSnapshot per user scope, built with the argument 1 from the scope-aware injector and
 * exposed as a public field.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedServiceRef {
    public ScopeSnapshot services;

    private ScopedServiceRef(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(1, injectorContext);
    }
    private static UserScopedInjection instanceHolder;
    /**
     * Construction happens only when enter returns true. The instance read from the holder
     * afterwards is returned, and both the normal and the throwing path release the holder.
     */
    public static final ScopedServiceRef getInstance(InjectorContext injectorContext) {
        synchronized (ScopedServiceRef.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedServiceRef scopedServiceRef;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedServiceRef(scopedInjector);
                }
                current = instanceHolder;
                scopedServiceRef = (ScopedServiceRef) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedServiceRef;
        }
    }
}
