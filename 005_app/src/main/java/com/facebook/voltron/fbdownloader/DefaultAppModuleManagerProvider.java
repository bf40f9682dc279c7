/*
 * Builds a ScopeSnapshot with first argument 0 over the context's ServiceLocator and exposes it as
 * moduleManager.
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class DefaultAppModuleManagerProvider {
  public ScopeSnapshot moduleManager;

  public DefaultAppModuleManagerProvider(Context context) {
    moduleManager = new ScopeSnapshot(0, ServiceLocator.get(context));
  }
}
