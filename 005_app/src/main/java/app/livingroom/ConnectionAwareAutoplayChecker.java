/*
 * Decides whether autoplay may go ahead on connection grounds. It first has the autoplay blocker
 * collect block reasons from its settings snapshot and drops three reasons this check ignores. If
 * nothing is left, it then requires the connection manager's quality to be EXCELLENT. One instance
 * is kept per injector context through a context-scoped manager; getInstance builds it on first
 * entry to a scope and releases the manager on every path out.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.inject.ContextScoped;

import java.util.LinkedHashSet;

/**
 * Checks whether autoplay settings allow playback and the data connection is excellent.
 */
@ContextScoped
public final class ConnectionAwareAutoplayChecker {
  /**
   * Shared scope manager, obtained lazily and touched only under the class lock in getInstance.
   */
  private static ContextScopedInjection instanceManager;

  private final AutoplayBlocker playbackSettings;

  private final FbDataConnectionManager connectionManager;

  private ConnectionAwareAutoplayChecker(InjectorContext lp) {
    playbackSettings = AutoplayBlocker.getInstance(lp);
    connectionManager = FbDataConnectionManager.A00(lp);
  }

  public static final ConnectionAwareAutoplayChecker getInstance(
      InjectorContext lp) {
    // The class lock serializes use of the static manager, so two callers in the same scope cannot
    // each build an instance.
    synchronized (ConnectionAwareAutoplayChecker.class) {
      ContextScopedInjection manager = instanceManager = ContextScopedInjection.obtain(instanceManager);
      ContextScopedInjection current;
      ConnectionAwareAutoplayChecker checker;
      try {
        // When enter reports a new entry, the checker is built with the scope-aware injector so
        // its own dependencies resolve in that scope.
        if (manager.enter(lp)) {
          InjectorContext scopedInjector = (InjectorContext) instanceManager.getScopeAwareInjector();
          instanceManager.value = new ConnectionAwareAutoplayChecker(scopedInjector);
        }
        current = instanceManager;
        checker = (ConnectionAwareAutoplayChecker) current.value;
      } catch (Throwable e) {
        instanceManager.release();
        throw e;
      }
      // Release comes after the value has been read from the manager.
      current.release();
      return checker;
    }
  }

  public final boolean hasExcellentConnection() {
    LinkedHashSet eventLogSet = new LinkedHashSet();
    AutoplayBlocker settings = playbackSettings;

    // Only when collect reports failure do the reasons matter; for example, a set holding just
    // user_setting_off becomes empty after the removals and the check falls through to the
    // connection test.
    if (!settings.collect(eventLogSet,
        settings.settingsSnapshot, false)) {
      // Reasons ignored by this check
      eventLogSet.remove("video_already_seen");
      eventLogSet.remove("disabled_by_unknown_settings");
      eventLogSet.remove("user_setting_off");

      // Any remaining reason blocks before the connection is even consulted.
      if (!eventLogSet.isEmpty()) {
        return false;
      }
    }

    // Reached when the settings passed or only ignored reasons remained; any quality other than
    // EXCELLENT, MODERATE included, returns false.
    return connectionManager.A08() == ConnectionQuality.EXCELLENT;
  }
}
