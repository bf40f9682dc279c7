/*
 * Lazily created process-wide singleton that answers one gatekeeper check through a scope snapshot
 * taken from the application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedbackExperiments {
  private static volatile FeedbackExperiments sInstance;
  private ScopeSnapshot gkInjector;

  private FeedbackExperiments(Injector injector) {
    this.gkInjector = new ScopeSnapshot(1, injector);
  }

  public static final FeedbackExperiments getInstance(Injector injector) {
    // The volatile field lets this unsynchronized read see a fully built instance; creation
    // happens only when ScopeGuard.enter returns a guard, and exit runs in finally even if the
    // constructor throws.
    if (sInstance == null) {
      synchronized (FeedbackExperiments.class) {
        ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
        if (guard != null) {
          try {
            sInstance = new FeedbackExperiments(injector.getApplicationInjector());
          } finally {
            guard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  public final boolean isEnabled() {
    // Reads gatekeeper 1006 from the store found through the snapshot, with false as the default.
    return ((GatekeeperStore2) ServiceLocator.getInstance(0, 49377, this.gkInjector)).getBoolean(1006, false);
  }
}
