/*
 * Holds the shared preferences, taken from the injector, where the client edge cache string is
 * stored.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Shared preferences holder */
public final class ClientCachePrefs {
  public final FbSharedPreferences prefs;

  public ClientCachePrefs(InjectorContext injector) {
    prefs = PrefsProvider.getPrefs(injector);
  }
}
