/*
 * Injector module that hands out three lazily created scheduled executors, each built once at
 * background priority with its own thread name. All three providers share one pattern: check the
 * volatile field, take the lock, ask ScopeGuard for a guard, build the executor from the
 * application injector, then close the guard. Each provider has its own lock object, so creating
 * one executor never waits on another's creation.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.ScheduledExecutorService;

@InjectorModule
public final class DarkroomExecutorsModule extends InjectorModuleBase {
  /**
   * One lock per executor; a shared lock would serialize unrelated first calls.
   */
  private static final Object darkroomLock = new Object();
  private static final Object darkroomOnDemandLock = new Object();
  private static final Object darkroomOnDemandNativeLock = new Object();
  /**
   * Volatile, so a thread that skips the lock still sees a fully published executor.
   */
  private static volatile ScheduledExecutorService darkroomExecutor;
  private static volatile ScheduledExecutorService darkroomOnDemandExecutor;
  private static volatile ScheduledExecutorService darkroomOnDemandNativeExecutor;

  public static final ScheduledExecutorService provideDarkroomExecutor(final InjectorContext lp) {
    // Once the field is set, it is returned without locking.
    if (DarkroomExecutorsModule.darkroomExecutor == null) {

      synchronized (DarkroomExecutorsModule.darkroomLock) {
        final ScopeGuard sg = ScopeGuard.create(DarkroomExecutorsModule.darkroomExecutor, lp);
        // A null guard skips creation, and the method returns whatever the field holds, which may
        // still be null.
        if (sg != null) {

          try {
            // Creates the executor behind the "Darkroom" name; the other two providers differ only
            // in their name.
            DarkroomExecutorsModule.darkroomExecutor = ExecutorProvider2.get(lp.getApplicationInjector()).createScheduledExecutor(ThreadPriorityLevel.BACKGROUND, "Darkroom");
          }

          finally {
            // Closed in finally, so the guard is released even when executor creation throws.
            sg.close();
          }

        }
      }

    }
    return DarkroomExecutorsModule.darkroomExecutor;
  }

  public static final ScheduledExecutorService provideDarkroomOnDemandExecutor(
          final InjectorContext lp) {
    if (DarkroomExecutorsModule.darkroomOnDemandExecutor == null) {

      synchronized (DarkroomExecutorsModule.darkroomOnDemandLock) {
        final ScopeGuard sg =
                ScopeGuard.create(DarkroomExecutorsModule.darkroomOnDemandExecutor, lp);
        // Follows the same null-guard rule as provideDarkroomExecutor.
        if (sg != null) {

          try {
            DarkroomExecutorsModule.darkroomOnDemandExecutor = ExecutorProvider2.get(
                    lp.getApplicationInjector()).createScheduledExecutor(ThreadPriorityLevel.BACKGROUND, "DarkroomOnDemand");
          }

          finally {
            // Released in finally, as in the other providers.
            sg.close();
          }

        }
      }

    }
    return DarkroomExecutorsModule.darkroomOnDemandExecutor;
  }

  public static final ScheduledExecutorService provideDarkroomOnDemandNativeExecutor(
          final InjectorContext lp) {
    if (DarkroomExecutorsModule.darkroomOnDemandNativeExecutor == null) {

      synchronized (DarkroomExecutorsModule.darkroomOnDemandNativeLock) {
        final ScopeGuard sg = ScopeGuard.create(
                DarkroomExecutorsModule.darkroomOnDemandNativeExecutor, lp);
        // A null guard again leaves the field untouched.
        if (sg != null) {

          try {
            DarkroomExecutorsModule.darkroomOnDemandNativeExecutor = ExecutorProvider2.get(
                    lp.getApplicationInjector()).createScheduledExecutor(ThreadPriorityLevel.BACKGROUND, "DarkroomOnDemandNative");
          }

          finally {
            // Released in finally, as in the other providers.
            sg.close();
          }

        }
      }

    }
    return DarkroomExecutorsModule.darkroomOnDemandNativeExecutor;
  }
}
