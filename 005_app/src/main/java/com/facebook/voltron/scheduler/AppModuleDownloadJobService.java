/*
 * Gives the job scheduler compat layer a ModuleDownloader as its job worker.
 */
package com.facebook.voltron.scheduler;

import app.livingroom.ConditionalWorker;
import app.livingroom.ModuleDownloader;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

/**
 * Job service that supplies the module downloader.
 */
public class AppModuleDownloadJobService extends FbJobServiceCompat {
  private ModuleDownloader downloader;

  @Override
  public final synchronized ConditionalWorker getJobWorker() {
    if (downloader == null) {
      downloader = new ModuleDownloader(this);
    }
    return downloader;
  }
}
