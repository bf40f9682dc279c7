/*
 * One instance per injection context. It holds a scope snapshot from which the history query
 * executor and its callback executor are resolved, along with a status, a numeric setting and a
 * shared cache. getInstance locks on the class, gets the shared scope helper, creates the instance
 * on the first entry into a context, and releases the helper on both the success path and the
 * error path.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.Collections;
import java.util.Map;

@ContextScoped
public final class LivingRoomCtaScopedState {
    private static ContextScopedInjection instanceScope;
    public Integer status;
    /** How long, in seconds, a living room link prefetch is reused; read from config once. */
    public Integer tag;
    public ScopeSnapshot injector;
    public final Map cache;

    private LivingRoomCtaScopedState(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(8, injectorContext);
        // Wrapped with Collections.synchronizedMap, so each single map call is synchronized, but
        // any iteration over the map still needs the caller to lock it.
        this.cache = Collections.synchronizedMap(new BoundedLinkedMap(50));
    }

    public static final LivingRoomCtaScopedState getInstance(InjectorContext injectorContext) {
        synchronized (LivingRoomCtaScopedState.class) {
            ContextScopedInjection scope = instanceScope = ContextScopedInjection.obtain(instanceScope);
            ContextScopedInjection current;
            LivingRoomCtaScopedState livingRoomCtaScopedState;
            try {
                // One instance per context scope, created on first entry
                if (scope.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceScope.getScopeAwareInjector();
                    instanceScope.value = new LivingRoomCtaScopedState(scopedContext);
                }
                current = instanceScope;
                livingRoomCtaScopedState = (LivingRoomCtaScopedState) current.value;
            } catch (Throwable th) {
                // The helper is also released on the error path, and the throwable is then
                // rethrown unchanged.
                instanceScope.release();
                throw th;
            }
            current.release();
            return livingRoomCtaScopedState;
        }
    }
}
