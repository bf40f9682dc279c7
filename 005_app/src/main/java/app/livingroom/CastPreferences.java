/*
 * Wraps the shared preference store for cast data under one key prefix: the session id, the
 * receiver target and the remembered device id. getInstance lazily builds a single
 * application-scoped instance, and putString writes and commits one value.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

/**
* Persistence for cast session information.
*/
@Singleton
public final class CastPreferences {

  /**
   * The session id is stored under the prefix key itself, and the other two keys extend it.
   */
  public static final PrefKey2 sessionIdKey =
      (PrefKey2) ((PrefKeyFactory) CacheRoot.root).createKey("com/facebook/video/chromecast/");

  /** The receiver target of the last launched experience, and the device last attached to. */
  public static final PrefKey2 targetIdKey = sessionIdKey.extend("target_id");
  public static final PrefKey2 deviceIdKey = sessionIdKey.extend("device_id");

  public final FbSharedPreferences prefs;

  private static volatile CastPreferences instance;

  private CastPreferences(InjectorContext context) {
    this.prefs = PrefsProvider.getInstance(context);
  }

  public static final CastPreferences getInstance(InjectorContext context) {
    // The volatile field and the class lock make concurrent callers share one instance; if
    // ScopeGuard.enter returns null, nothing is built and the field is returned as it is, which
    // can be null.
    if (instance == null) {
      synchronized(CastPreferences.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, context);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationScope = context.getApplicationInjector();
            // Built from the application injector rather than the caller's context.
            instance = new CastPreferences(applicationScope);
          } finally {
            scopeGuard.close();
          }
        }
      }
    }
    return instance;
  }

  public final void putString(PrefKey2 key, String storedId) {
    PrefsEditor prefsEditor = prefs.edit();
    prefsEditor.putString(key, storedId);
    // Each write is committed on its own.
    prefsEditor.commit();
  }
}
