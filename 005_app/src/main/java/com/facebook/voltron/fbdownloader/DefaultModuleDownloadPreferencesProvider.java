/*
 * Builds a ScopeSnapshot with first argument 0 over the context's ServiceLocator, the same way as
 * DefaultAppModuleManagerProvider.
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class DefaultModuleDownloadPreferencesProvider {
  public ScopeSnapshot moduleManager;

  public DefaultModuleDownloadPreferencesProvider(Context context) {
    moduleManager = new ScopeSnapshot(0, ServiceLocator.get(context));
  }
}
