/*
 * Reports background-task failures to an error reporter, skipping any failure that counts as
 * transient. A single process-wide instance is created lazily. The task name is prefixed so
 * reports from different workers stay apart.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BackgroundErrorReporter {

  public static volatile BackgroundErrorReporter instance;

  private ScopeSnapshot threadPool;


  private BackgroundErrorReporter(InjectorContext injectorContext) {
    this.threadPool = new ScopeSnapshot(3, injectorContext);
  }

  /**
   * Double-checked locking: the volatile field lets later callers skip the lock. If the scope
   * guard cannot be acquired before any instance exists, nothing is built and null is returned.
   */
  public static final BackgroundErrorReporter getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (BackgroundErrorReporter.class) {
        ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            instance = new BackgroundErrorReporter(applicationInjector);
          } finally {
            scopeGuard.release();
          }
        }
      }
    }
    return instance;
  }

  public final void reportError(String taskName, Throwable cause) {
    // Transient failures are dropped silently. A task named "Foo" is reported as
    // "CWExecutor-BackgroundTask-Foo".
    if (!TransientErrorChecker.isTransientError(cause)) {
      ((ErrorReporter) ServiceLocator.get(1, 16967, this.threadPool)).softReport(
          StringUtil.concat("CWExecutor-BackgroundTask-", taskName),
          cause);
    }
  }

}
