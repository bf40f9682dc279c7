/*
 * Executor factory that ignores its Context and hands out one-thread ScheduledThreadPoolExecutors.
 */
package com.facebook.voltron.scheduler;

import app.livingroom.ExecutorServiceFactory;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class DefaultExecutorServiceFactory implements ExecutorServiceFactory {

  public DefaultExecutorServiceFactory(Context context) {}

  @Override
  public final ExecutorService getExecutorService() {
    // Each call creates a new pool; nothing here caches it or shuts it down.
    return new ScheduledThreadPoolExecutor(1);
  }
}
