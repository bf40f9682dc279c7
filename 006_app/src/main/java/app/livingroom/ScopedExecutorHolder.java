/*
 * Per user scope, keeps the scheduled executor from ExecutorProvider, typed as ExecutorService,
 * along with a ScopeSnapshot of the scoped injector.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.ExecutorService;

@UserScoped
public final class ScopedExecutorHolder {
    public final ExecutorService executor;
    public ScopeSnapshot services;

    private ScopedExecutorHolder(InjectorContext injectorContext) {
    	// Construction order is snapshot, LoggerProvider.init, executor lookup, then
    	// MobileConfigProvider.getConfig; only the snapshot and the executor are kept in fields.
    	this.services = new ScopeSnapshot(4, injectorContext);
        LoggerProvider.init(injectorContext);
        this.executor = ExecutorProvider.getScheduledExecutor(injectorContext);
        MobileConfigProvider.getConfig(injectorContext);
    }
    private static UserScopedInjection instanceHolder;
    /**
     * The class lock makes concurrent callers wait. A new holder object is built only when enter
     * returns true, and the holder is released on success and on failure.
     */
    public static final ScopedExecutorHolder getInstance(InjectorContext injectorContext) {
        synchronized (ScopedExecutorHolder.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedExecutorHolder scopedExecutorHolder;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedExecutorHolder(scopedInjector);
                }
                current = instanceHolder;
                scopedExecutorHolder = (ScopedExecutorHolder) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedExecutorHolder;
        }
    }
}
