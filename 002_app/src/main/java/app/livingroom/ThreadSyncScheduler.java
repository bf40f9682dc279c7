/*
 * User-scoped owner of a synchronized map of pending messages, plus a scope snapshot that
 * SyncRunnable uses to look up its clock. getInstance constructs it only when entering the scope
 * holder returns true, and releases the holder in finally. clearUserData empties the map.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@UserScoped
public final class ThreadSyncScheduler implements UserDataClearable {
    private static UserScopedInjection contextHolder;

    public boolean dirty;
    /**
     * Collections.synchronizedMap locks each single call, but iterating any of its views requires
     * the caller to synchronize on the map.
     */
    public final Map pendingMessages = Collections.synchronizedMap(new HashMap());
    public ScopeSnapshot scheduler;

    private ThreadSyncScheduler(InjectorContext scope) {
        // The snapshot captures the scope-aware injector that getInstance passed in.
        scheduler = new ScopeSnapshot(3, scope);
    }

    public static final ThreadSyncScheduler getInstance(InjectorContext scope) {
        synchronized (ThreadSyncScheduler.class) {
            contextHolder =
                    UserScopedInjection.obtain(contextHolder);
            try {
                if (contextHolder.enter(scope)) {
                    InjectorContext injector =
                            (InjectorContext)contextHolder
                                    .getScopeAwareInjector();
                    contextHolder.value =
                            new ThreadSyncScheduler(injector);
                }
                return (ThreadSyncScheduler) contextHolder.value;
            } finally {
                contextHolder.release();
            }
        }
    }

    @Override
    public final synchronized void clearUserData() {
        pendingMessages.clear();
    }
}
