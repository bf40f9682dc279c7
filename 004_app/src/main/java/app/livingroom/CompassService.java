/*
 * Creates the single CompassService lazily. The volatile field is checked without locking, and
 * creation happens under the class lock only when ScopeGuard.acquire returns a guard, which is
 * closed in finally even if construction throws.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CompassService extends ServiceBase {
  private static volatile CompassService instance;

  public static final CompassService getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized(CompassService.class) {
        ScopeGuard guard = ScopeGuard.acquire(instance, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            instance = new CompassService();
          } finally {
            guard.close();
          }
        }
      }
    }

    return instance;
  }
}
