/*
 * Process-wide helper that gives the marker for the replies-load trace and carries flags about one
 * such load. getInstance builds it lazily, inside a class lock and a ScopeGuard, wiring it from
 * the application injector's MarkerRegistry and MobileConfigProvider.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedbackCommentManager extends FeedbackCommentHelper {
  /** The trace of loading a comment's replies. */
  public static final int REPLIES_LOAD_MARKER = 3997725;
  private static volatile FeedbackCommentManager instance;
  /** Whether a replies load is being traced; the load in progress and where its comments came from. */
  public boolean active;
  public boolean loadedFromCache;
  public boolean loadedFromNetwork;
  public boolean rendered;
  public String loadSource;
  public PerformanceMarker marker;

  private FeedbackCommentManager(MarkerRegistry markerRegistry, GatekeeperStore gatekeeperStore) {
    super(markerRegistry, gatekeeperStore);
  }

  public static final FeedbackCommentManager getInstance(InjectorContext injector) {
    // The unlocked check is the fast path once an instance exists; volatile makes a published
    // instance visible to other threads.
    if (instance == null) {
      synchronized (FeedbackCommentManager.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
        // When enter returns null, nothing is built and the current instance, possibly null, is
        // returned.
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            PerfLoggerProvider2.initialize(applicationInjector);
            MarkerRegistry markerRegistry = MarkerRegistry.getInstance(applicationInjector);
            GatekeeperStore qe = MobileConfigProvider.getInstance(applicationInjector);
            instance = new FeedbackCommentManager(markerRegistry, qe);
          } finally {
            // exit runs even if construction throws, so the guard is never left entered.
            scopeGuard.exit();
          }
        }
      }
    }

    return instance;
  }

  public final int getMarkerName() {
    return REPLIES_LOAD_MARKER;
  }
}
