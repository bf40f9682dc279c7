/*
 * Application-wide singleton that picks the thumbnail size in dp from the device's year class,
 * returning 180 at or below the year-class threshold in getThumbnailSize and 220 above it.
 */
package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class ThumbnailSizeProvider {

  private static volatile ThumbnailSizeProvider instance;
  private final Context context;

  public final int getThumbnailSize() {
    return DeviceYearClass.getYearClass(context) <= 2011 ? 180 : 220;
  }

  private ThumbnailSizeProvider(InjectorContext injector) {
    this.context = ContextProvider.getContext(injector);
  }

  /**
   * Double-checked creation on a volatile field; the instance is built from the application
   * injector rather than from the caller's.
   */
  public static final ThumbnailSizeProvider getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (ThumbnailSizeProvider.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
        // When enter returns null, nothing is created and the current instance, possibly null, is
        // returned.
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            instance = new ThumbnailSizeProvider(applicationInjector);
          } finally {
            // Runs even when construction throws.
            scopeGuard.exit();
          }
        }
      }
    }

    return instance;
  }

}
