/*
 * Keeps, per user scope, a registry of listener sets keyed by action string and delivers announced
 * payloads to them. getInstance reuses the static UserScopedInjection holder under the class lock,
 * creates the service only when enter returns true, and releases the holder in finally. register
 * and unregister change the map under the instance lock.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@UserScoped
public final class CompassUserScopedService extends ServiceBase {
  private static UserScopedInjection scopeHolder;

  public static final CompassUserScopedService getInstance(InjectorLike injector) {
    synchronized (CompassUserScopedService.class) {
      scopeHolder = UserScopedInjection.obtain(scopeHolder);

      try {
        if (scopeHolder.enter((InjectorContext) injector)) {
          scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new CompassUserScopedService();
        }

        return (CompassUserScopedService) scopeHolder.value;
      } finally {
        scopeHolder.release();
      }
    }
  }

  private final Map<String, Set<AnnounceActionListener>> listeners = new HashMap<>();

  /** Listens for the announcements of an action until unregistered. */
  public synchronized void register(String action, AnnounceActionListener listener) {
    // A LinkedHashSet per action keeps registration order and ignores a second registration of the
    // same listener.
    listeners.computeIfAbsent(action, key -> new LinkedHashSet<>()).add(listener);
  }

  public synchronized void unregister(String action, AnnounceActionListener listener) {
    Set<AnnounceActionListener> registered = listeners.get(action);
    if (registered != null) {
      registered.remove(listener);
    }
  }

  /** Hands the payload to every listener of the action. */
  public void announce(String action, Object payload) {
    List<AnnounceActionListener> registered;
    synchronized (this) {
      // The set is copied under the lock and the listeners run outside it. A listener can
      // therefore register or unregister on this service while it is being notified, and its
      // changes apply from the next announce.
      registered = new ArrayList<>(listeners.getOrDefault(action, Collections.emptySet()));
    }
    for (AnnounceActionListener listener : registered) {
      listener.onEvent(payload, action);
    }
  }
}
