/*
 * Holds the query state for loading a group's badge selector. create builds a FetchContext2 from
 * the context and the props, and copies the props' group feed id onto a new instance.
 */
package com.facebook.groups.badges.selector.datafetch;

import android.content.Context;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupsBadgeSelectorProps;

public final class GroupsBadgeSelectorDataFetch extends FetchQueryBase {
  public FetchContext2 fetchDataSource;
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupFeedId;
  
  /**
   * Private, so instances come only from create, which sets both fields.
   */
  private GroupsBadgeSelectorDataFetch() {}
  
  public static GroupsBadgeSelectorDataFetch create(Context context, GroupsBadgeSelectorProps query) {
    FetchContext2 fetchDataSource = new FetchContext2(context, query);
    GroupsBadgeSelectorDataFetch instance = new GroupsBadgeSelectorDataFetch();
    instance.fetchDataSource = fetchDataSource;
    instance.groupFeedId = query.groupFeedId;
    return instance;
  }
}
