/*
 * Lazily created singleton that reports whether the debug feed is on, from either a system
 * property or a shared preference.
 */
package com.facebook.debug.feed;

import app.livingroom.InjectorContext;
import app.livingroom.PrefKeys3;
import app.livingroom.PrefsProvider;
import app.livingroom.ScopeGuard;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public class DebugFeedConfig {
  private static volatile DebugFeedConfig instance = null;

  public static final DebugFeedConfig getInstance(InjectorContext injectorContext) {
    // Double-checked creation: the volatile field makes a finished instance visible without
    // locking. An instance is built only when ScopeGuard.acquire returns a guard, and the guard is
    // released even if the constructor throws; otherwise the current value is returned as it is.
    if (instance == null) {
      synchronized(DebugFeedConfig.class) {
        ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            instance = new DebugFeedConfig(applicationInjector);
          } finally {
            scopeGuard.release();
          }
        }
      }
    }
    return instance;
  }

  private final FbSharedPreferences prefs;

  private DebugFeedConfig(InjectorContext injectorContext) {
    this.prefs = PrefsProvider.get(injectorContext);
  }

  public final boolean isDebugFeedEnabled() {
    // The property must be exactly the lowercase string "true"; if it is, the preference is not
    // consulted.
    return "true".equals(System.getProperty("enable_debug_feed", "false")) || this.prefs.Arc(PrefKeys3.debugFeedEnabled, false);
  }
}
