/*
 * Builds the data fetch for the inbox screen. create wraps the caller's context and params in a
 * FetchContext2 and copies hasUnread into the instance. The private constructor builds the
 * ScopeSnapshot loader from the ServiceLocator of the context it receives.
 */
package com.facebook.timeline.gemstone.messaging.inbox.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.InboxParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

public class GemstoneInboxDataFetch extends FetchQueryBase {
  public FetchContext2 dataSource;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasUnread;

  public ScopeSnapshot loader;

  private GemstoneInboxDataFetch(Context c) {
    ServiceLocator mLocator = ServiceLocator.get(c);
    this.loader = new ScopeSnapshot(2, mLocator);
  }

  public static GemstoneInboxDataFetch create(
      Context c, InboxParams params) {
    final FetchContext2 dataSource = new FetchContext2(
        c, params);

    // The loader's locator comes from the application context; the caller's own context only goes
    // into the FetchContext2.
    final GemstoneInboxDataFetch d = new GemstoneInboxDataFetch(c.getApplicationContext());
    d.dataSource = dataSource;
    d.hasUnread = params.hasUnread;

    return d;
  }
}
