/*
 * Keeps, per injector context, a registry of listener lists keyed by action string and delivers
 * announced payloads to them. getInstance reuses the static scope holder under the class lock,
 * creates the service only when enter returns true, and releases the holder in finally on every
 * path. Callers add and remove listeners per action, and announce passes the payload and the
 * action string to each listener.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@ContextScoped
public final class CompassContextScopedService extends ServiceBase {
  private static ContextScopedInjection scopeHolder;
  /** The listeners of each announced action, in the order they were added. */
  private final Map<String, List<AnnounceActionListener>> listeners = new ConcurrentHashMap<>();

  public static final CompassContextScopedService getInstance(InjectorLike injector) {
    synchronized (CompassContextScopedService.class) {
      scopeHolder = ContextScopedInjection.obtain(scopeHolder);

      try {
        if (scopeHolder.enter((InjectorContext) injector)) {
          scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new CompassContextScopedService();
        }

        return (CompassContextScopedService) scopeHolder.value;
      } finally {
        scopeHolder.release();
      }
    }
  }

  public final void addListener(String action, AnnounceActionListener listener) {
    // The list for an action is created on first use as a CopyOnWriteArrayList, so announce can
    // iterate while another thread adds or removes. Adding the same listener twice makes it fire
    // twice.
    listeners.computeIfAbsent(action, key -> new CopyOnWriteArrayList<>()).add(listener);
  }

  public final void removeListener(String action, AnnounceActionListener listener) {
    List<AnnounceActionListener> actionListeners = listeners.get(action);
    if (actionListeners != null) {
      actionListeners.remove(listener);
    }
  }

  /** Hands the payload of an announced action to each of its listeners. */
  public final void announce(String action, Object payload) {
    List<AnnounceActionListener> actionListeners = listeners.get(action);
    if (actionListeners != null) {
      for (AnnounceActionListener listener : actionListeners) {
        listener.onEvent(payload, action);
      }
    }
  }
}
