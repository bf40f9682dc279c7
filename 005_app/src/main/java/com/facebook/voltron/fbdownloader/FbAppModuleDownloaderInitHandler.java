/*
 * Holds a ScopeSnapshot built with first argument 5 over the given InjectorContext. The
 * constructor is private, so instances come only from the static create.
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

public final class FbAppModuleDownloaderInitHandler {
  public ScopeSnapshot moduleDownloader;

  private FbAppModuleDownloaderInitHandler(InjectorContext injector) {
    moduleDownloader = new ScopeSnapshot(5, injector);
  }

  public static final FbAppModuleDownloaderInitHandler create(InjectorContext injector) {
    return new FbAppModuleDownloaderInitHandler(injector);
  }
}
