/*
 * Holds one shared StickerUriHelper built from the application injector. Sticker code uses it to
 * look up remote and local sticker asset URIs. getInstance creates the holder lazily under a class
 * lock.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class StickerAssetCacheHolder {

  public final StickerUriHelper fileCache;

  public static volatile StickerAssetCacheHolder instance;

  /**
   * Returns null if the scope guard cannot be acquired before any instance exists.
   */
  public static final StickerAssetCacheHolder getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (StickerAssetCacheHolder.class) {
        ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            instance = new StickerAssetCacheHolder(applicationInjector);
          } finally {
            scopeGuard.release();
          }
        }
      }
    }
    return instance;
  }

  private StickerAssetCacheHolder(InjectorContext injectorContext) {
    this.fileCache = new StickerUriHelper(injectorContext);
  }

}
