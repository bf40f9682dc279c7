/*
 * A context-scoped wrapper around a gatekeeper store that exposes a single flag check.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendingMobileConfig {
  private static ContextScopedInjection sInstance;

  private FriendingMobileConfig(InjectorContext injector1) {
    mobileConfig = MobileConfigProvider.get(injector1);
  }

  /**
   * Runs entirely under the class lock. obtain supplies the scoped holder. A new instance is
   * built, from the scope-aware injector, only when enter returns true, and release always runs in
   * finally, even if construction throws.
   */
  public static final FriendingMobileConfig getInstance(InjectorContext injector1) {
    synchronized (FriendingMobileConfig.class) {
      sInstance = ContextScopedInjection.obtain(sInstance);
      try {
        if (sInstance.enter(injector1)) {
          InjectorContext injector2 = (InjectorContext) sInstance.getScopeAwareInjector();
          sInstance.value = new FriendingMobileConfig(injector2);
        }
        return (FriendingMobileConfig) sInstance.value;
      } finally {
        sInstance.release();
      }
    }
  }

  public final GatekeeperStore mobileConfig;

  /**
   * Reads one fixed numeric key from the store; a different number would read a different flag.
   */
  public final boolean isEnabled() {
    return mobileConfig.check(290017667589987L);
  }
}
