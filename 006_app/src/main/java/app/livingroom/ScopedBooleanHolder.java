/*
 * Captures, once per user scope, a Boolean from FlagReader and a ScopeSnapshot of the scoped
 * injector, both fixed at construction.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ScopedBooleanHolder {
    /**
     * Read only in the constructor, so the instance keeps that value for its whole life.
     */
    public final Boolean flag;
    public ScopeSnapshot services;

    private ScopedBooleanHolder(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(0, injectorContext);
        this.flag = FlagReader.read(injectorContext);
    }
    private static UserScopedInjection instanceHolder;
    /**
     * enter decides whether a new holder is built from the scope-aware injector. Either way the
     * instance held after that step is returned, and release runs before returning or rethrowing.
     */
    public static final ScopedBooleanHolder getInstance(InjectorContext injectorContext) {
        synchronized (ScopedBooleanHolder.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedBooleanHolder scopedBooleanHolder;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedBooleanHolder(scopedInjector);
                }
                current = instanceHolder;
                scopedBooleanHolder = (ScopedBooleanHolder) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedBooleanHolder;
        }
    }
}
