/*
 * Defines the single news feed tab tag: the private constructor passes fixed values to TabTag,
 * including the NEWS_FEED string and the "native_newsfeed" name, and INSTANCE is the only object
 * it creates.
 */
package com.facebook.feed.tab;

import app.livingroom.StringResources2;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape39S0000000_39;

public final class FeedTab extends TabTag {
  private FeedTab() {
    super(
        4748854339L,
        StringResources2.NEWS_FEED,
        6,
        2132149525,
        true,
        "native_newsfeed",
        6488078,
        6488078,
        null,
        null,
        2131831701,
        2131301284);
  }

  public static final FeedTab INSTANCE = new FeedTab();

  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape39S0000000_39(3);
}
