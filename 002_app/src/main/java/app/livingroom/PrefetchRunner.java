/*
 * Keeps one application-wide runner, created lazily under a class lock. Each prefetch call builds
 * a fresh operation with an empty Bundle.
 */
package app.livingroom;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Singleton;

/**
 * Starts the admined pages prefetch as the "admined_pages_prefetch" service operation.
 */
@Singleton
public final class PrefetchRunner {

  public static volatile PrefetchRunner instance;

  private final InjectorContext injector;

  private PrefetchRunner(InjectorContext injectorContext) {
    this.injector = injectorContext;
  }

  public static final PrefetchRunner getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (PrefetchRunner.class) {
        // The volatile check above skips the lock once the instance exists. When the guard comes
        // back null, nothing is built in this call and the current instance, possibly null, is
        // returned.
        ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            // Holds the application injector, whichever caller asked first.
            instance = new PrefetchRunner(injectorContext.getApplicationInjector());
          } finally {
            // Runs in finally so the guard is released even when construction throws.
            scopeGuard.release();
          }
        }
      }
    }
    return instance;
  }

  /** Queues the prefetch and returns the future of its result. */
  public final ListenableFuture prefetch() {
    return OperationFactoryProvider.get(this.injector).newInstance("admined_pages_prefetch", new Bundle()).start();
  }
}
