/*
 * Gives the GCM task framework a ModuleDownloader as its worker.
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.ConditionalWorker;
import app.livingroom.ModuleDownloader;

import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;

/**
 * GCM task service that supplies the module downloader.
 */
public class AppModuleDownloadGcmTaskService extends FbGcmTaskServiceCompat {
  private ModuleDownloader downloader;

  @Override
  public final synchronized ConditionalWorker getGcmTaskWorker() {
    if (downloader == null) {
      downloader = new ModuleDownloader(this);
    }
    return downloader;
  }
}
