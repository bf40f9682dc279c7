/*
 * Keeps one process-wide instance bound to the application injector. Each createTask call creates
 * a new ListeningScheduledExecutorService, converting the requested ThreadPriority to a
 * ThreadPriorityLevel before passing it to the scoped PrioritizedExecutorFactory.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Singleton;

@Singleton
public final class PriorityTaskFactory {

  private static volatile PriorityTaskFactory sInstance;
  private ScopeSnapshot executorScope;

  private PriorityTaskFactory(final InjectorContext context) {
      this.executorScope = new ScopeSnapshot(1, context);
  }

  public static final PriorityTaskFactory getInstance(InjectorContext context) {
    // The volatile read lets callers skip the lock once the instance exists; if ScopeGuard.enter
    // returns null, the current value, possibly null, is returned.
    if (sInstance == null) {
      synchronized (PriorityTaskFactory.class) {
        final ScopeGuard sl = ScopeGuard.enter(sInstance, context);
        if (sl != null) {
          try {
            // Built from the application injector rather than the caller's context, so every
            // caller shares the same scope.
            InjectorContext appContext = context.getApplicationInjector();
            sInstance = new PriorityTaskFactory(appContext);
          } finally {
            sl.exit();
          }
        }
      }
    }
    return sInstance;
  }

  public final ListeningScheduledExecutorService createTask(
      String name, ThreadPriority priority){
    // The factory is looked up on each call, and every call builds a new executor under the given
    // name; a null priority fails in fromThreadPriority.
    return ((PrioritizedExecutorFactory) ServiceLocator.getScoped(0, 49386,
      executorScope))
      .createExecutor(1,
          ThreadPriorityLevel.fromThreadPriority( priority),
      name,
      null
    );
  }

}
