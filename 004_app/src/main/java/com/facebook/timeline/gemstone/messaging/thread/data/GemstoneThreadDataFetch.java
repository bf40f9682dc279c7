/*
 * Builds the data fetch for a single message thread. create wraps the caller's context and params
 * in a FetchContext2, then copies the thread id and mode from the params into the new instance.
 * The private constructor is reachable only through create, and it builds the ScopeSnapshot loader
 * from a ServiceLocator.
 */
package com.facebook.timeline.gemstone.messaging.thread.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ThreadParams;

import android.content.Context;

public class GemstoneThreadDataFetch extends FetchQueryBase {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int threadMode;

  /**
   * Null until create assigns it after construction, so an instance is usable only once create
   * returns.
   */
  public FetchContext2 dataSource;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String threadId;

  public ScopeSnapshot loader;

  /**
   * Called only from create, which always passes the application context, so the loader's locator
   * is built from it.
   */
  private GemstoneThreadDataFetch(Context c) {
    ServiceLocator mLocator = ServiceLocator.get(c);
    this.loader = new ScopeSnapshot(3, mLocator);
  }

  /**
   * Copies threadId and threadMode, the Comparable fields. The FetchContext2 gets the caller's
   * context, while the constructor builds the loader from the application context.
   */
  public static GemstoneThreadDataFetch create(
      Context c, ThreadParams params) {
    final FetchContext2 dataSource = new FetchContext2(
        c, params);

    final GemstoneThreadDataFetch d = new GemstoneThreadDataFetch(c.getApplicationContext());
    d.dataSource = dataSource;
    d.threadId = params.threadId;
    d.threadMode = params.threadMode;
    return d;
  }
}
