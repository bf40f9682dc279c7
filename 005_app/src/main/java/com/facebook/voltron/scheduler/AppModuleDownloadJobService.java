package com.facebook.voltron.scheduler;

import app.livingroom.ConditionalWorker;
import app.livingroom.ModuleDownloader;

import com.facebook.common.jobscheduler.compat.JobServiceCompat;

/**
 * Job service that supplies the module downloader.
 */
public class AppModuleDownloadJobService extends JobServiceCompat {
  private ModuleDownloader downloader;

  @Override
  public final synchronized ConditionalWorker getDownloader() {
    if (downloader == null) {
      downloader = new ModuleDownloader(this);
    }
    return downloader;
  }
}
