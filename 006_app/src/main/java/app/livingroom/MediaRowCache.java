/*
 * Injector singleton that owns a static LruCache2 and trims it when user data is cleared.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class MediaRowCache implements UserDataClearable {
  private static volatile MediaRowCache INSTANCE;
  public static LruCache2 userDataCache = new LruCache2(10);

  /**
   * Double-checked locking on the volatile INSTANCE; the scope is always exited, and when enter
   * returns null nothing is built and INSTANCE is returned as it stands, possibly null.
   */
  public static final MediaRowCache getInstance(InjectorContext $injector) {
    if (INSTANCE == null) {
      synchronized (MediaRowCache.class) {
        SingletonScope $singleton = SingletonScope.enter(INSTANCE, $injector);
        if ($singleton != null) {
          try {
            $injector.getApplicationInjector();
            INSTANCE = new MediaRowCache();
          } finally {
            $singleton.exit();
          }
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public final void clearUserData() {
    // The cache is static, so this trims it for every user, not for this instance alone.
    LruCache2.trim(userDataCache, -1);
  }
}
