package com.facebook.voltron.fbdownloader;

import app.livingroom.ConditionalWorker;
import app.livingroom.ModuleDownloader;

import com.facebook.common.jobscheduler.compat.GcmTaskServiceCompat;

/**
 * GCM task service that supplies the module downloader.
 */
public class AppModuleDownloadGcmTaskService extends GcmTaskServiceCompat {
  private ModuleDownloader downloader;

  @Override
  public final synchronized ConditionalWorker getDownloader() {
    if (downloader == null) {
      downloader = new ModuleDownloader(this);
    }
    return downloader;
  }
}
