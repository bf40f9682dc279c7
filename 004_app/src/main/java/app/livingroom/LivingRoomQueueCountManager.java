/*
 * Keeps, per injector context, the map from subscription id to QueueSubscription and one callback
 * that every queue count subscription shares. getInstance works under a class lock: it builds a
 * new instance when enter reports a new scope and returns the stored value. release runs in the
 * finally block even if construction throws.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.WeakHashMap;

@ContextScoped
public final class LivingRoomQueueCountManager {

    private static ContextScopedInjection sInjector;

    /**
     * Weak keys let the map drop an entry once its id string is no longer referenced elsewhere.
     */
    public final WeakHashMap subscribers = new WeakHashMap<>();

    public final ResultCallback6 subscriber = new LivingRoomQueueCountCallback(this);

    public ScopeSnapshot injector;

    private LivingRoomQueueCountManager(final InjectorContext injectorContext) {

        this.injector = new ScopeSnapshot(
                2,
                injectorContext);
    }

    public static final LivingRoomQueueCountManager getInstance(final InjectorContext injectorContext) {

        synchronized (LivingRoomQueueCountManager.class) {
            sInjector = ContextScopedInjection.obtain(sInjector);

            try {
                if (sInjector.enter(injectorContext)) {
                    final InjectorContext scopedContext = (InjectorContext) sInjector.getScopeAwareInjector();
                    sInjector.value = new LivingRoomQueueCountManager(scopedContext);
                }
                return (LivingRoomQueueCountManager) sInjector.value;
            }
            finally {
                sInjector.release();
            }
        }
    }
}
