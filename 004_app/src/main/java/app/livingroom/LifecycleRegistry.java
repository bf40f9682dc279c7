package app.livingroom;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the user is busy with the screen (services 33285 and 33286, the latter also as the feed store flusher): the views the user is working in stand
 * in viewMap, and every registered listener is told when the user turns busy or idle. When an
 * activity pauses its views are dropped under the lock, then prune settles the state.
 */
public final class LifecycleRegistry extends FeedStoreFlusher {
    private static volatile LifecycleRegistry sInstance;

    public final Object lock = new Object();
    public final Map<View, Object> viewMap = new WeakHashMap<>();
    private final List<BusyStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean busy;

    private LifecycleRegistry(InjectorLike injector) {
        super(injector);
    }

    public static LifecycleRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LifecycleRegistry.class) {
                if (sInstance == null) {
                    sInstance = new LifecycleRegistry(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static LifecycleRegistry of(InjectorLike injector) {
        return getInstance(injector);
    }

    public void register(BusyStateListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Drops the views that have left their window; the user is busy while any view is left, and
     * the listeners hear of it only when that changes.
     */
    public static void prune(LifecycleRegistry registry) {
        boolean busy;
        synchronized (registry.lock) {
            Iterator<View> iterator = registry.viewMap.keySet().iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isAttachedToWindow()) {
                    iterator.remove();
                }
            }
            busy = !registry.viewMap.isEmpty();
            if (busy == registry.busy) {
                return;
            }
            registry.busy = busy;
        }
        for (BusyStateListener listener : registry.listeners) {
            listener.setUserBusy(busy);
        }
    }
}
