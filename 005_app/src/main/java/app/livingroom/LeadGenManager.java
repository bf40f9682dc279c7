/*
 * Lazily creates one LeadGenManager and keeps the form timing and sync fields on it. getInstance
 * checks the volatile instance, then builds it under the class lock inside a ScopeGuard that is
 * always exited.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LeadGenManager {

  private static volatile LeadGenManager instance;

  public boolean initialized;
  public long lastSyncedAt;
  public long loadedAt;
  // Time on the open form: accumulatedTime banks the runs before the last resume at startTime.
  public long accumulatedTime;
  public long startTime;
  public boolean paused;

  /**
   * If ScopeGuard.enter returns null, no manager is built and whatever instance holds, possibly
   * null, is returned.
   */
  public static final LeadGenManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (LeadGenManager.class) {
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            instance = new LeadGenManager();
          } finally {
            guard.exit();
          }
        }
      }
    }
    return instance;
  }
}
