/*
 * A process-wide bus for gameshow actions. It also keeps a registry of refreshable subscribers,
 * keyed by the event classes each one reports. post does not apply an action on the caller's
 * thread: it wraps the action with this bus in a StoreUpdateRunnable and hands it to the injected
 * executor. GameshowPlugin replaces state, clears subscribers and updates instanceString whenever
 * it binds a different game id.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class GameshowEventBus {
    private static volatile GameshowEventBus instance;
    public String instanceString;
    private final ExecutorService executor;
    public GameshowState state;
    /**
     * Maps an event class to a set of refreshables held only by weak reference, so a subscriber
     * that is never unregistered is not kept alive by this map.
     */
    public Map subscribers;

    private GameshowEventBus(InjectorLike injectorLike) {
        this.executor = ExecutorProvider.getExecutorService(injectorLike);
        this.state = new GameshowState(new GameshowStateBuilder());
        this.subscribers = new HashMap();
    }

    public static final GameshowEventBus getInstance(InjectorLike app) {
        if (instance == null) {
            synchronized (GameshowEventBus.class) {
                // The instance is built only when the scope guard is granted. If enter returns
                // null, instance stays null and null is returned.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, app);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = app.getApplicationInjector();
                        instance = new GameshowEventBus(applicationInjector);
                    } finally {
                        scopeGuard.leave();
                    }
                }
            }
        }
        return instance;
    }

    public final void post(QuestionStateAction action) {
        this.executor.execute(new StoreUpdateRunnable(this, action));
    }

    public final void register(Refreshable refreshable) {
        if (refreshable != null) {
            int i = 0;
            for (Class eventType : (List<Class>) refreshable.getItems()) {
                Set set = (Set) this.subscribers.get(eventType);
                if (set == null) {
                    // A weak-keyed set, created the first time any refreshable registers for this
                    // event class.
                    set = Collections.newSetFromMap(new WeakHashMap());
                    this.subscribers.put(eventType, set);
                }
                // Registering the same refreshable again leaves a single entry, because the set
                // ignores duplicates.
                if (set.add(refreshable) || i != 0) {
                    i = 1;
                } else {
                    i = 0;
                }
            }
        }
    }

    public final void unregister(Refreshable refreshable) {
        if (refreshable != null) {
            for (Class eventType : (List<Class>) refreshable.getItems()) {
                Set set = (Set) this.subscribers.get(eventType);
                // Event classes that never had a registration have no set and are skipped.
                if (set != null) {
                    set.remove(refreshable);
                }
            }
        }
    }
}
