package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedbackCommentManager extends FeedbackCommentHelper {
  private static volatile FeedbackCommentManager instance;

  private FeedbackCommentManager(MarkerRegistry markerRegistry, GatekeeperStore gatekeeperStore) {
    super(markerRegistry, gatekeeperStore);
  }

  public static final FeedbackCommentManager getInstance(InjectorContext injector) {
    // Double-checked lazy creation: the volatile field lets the unsynchronized first check see a
    // fully built instance.
    if (instance == null) {
      synchronized (FeedbackCommentManager.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
        // When enter returns null, no instance is built and this call may return null.
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            PerfLoggerProvider2.initialize(applicationInjector);
            MarkerRegistry markerRegistry = MarkerRegistry.getInstance(applicationInjector);
            GatekeeperStore qe = MobileConfigProvider.getInstance(applicationInjector);
            instance = new FeedbackCommentManager(markerRegistry, qe);
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }

    return instance;
  }
}
