/*
 * Holds the query state for loading group chat creation data. create wraps the context and the
 * props in a FetchContext2 and copies the props' group id onto a new instance.
 */
package com.facebook.groups.channels.chatcreationlauncher;

import android.content.Context;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupsChatCreationProps;

public final class GroupsChatCreationDataFetch extends FetchQueryBase {
  public FetchContext2 fetchDataSource;
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupId;
  
  /**
   * Private, so create is the only way to get an instance, and it fills both fields.
   */
  private GroupsChatCreationDataFetch() {}
  
  public static GroupsChatCreationDataFetch create(Context context, GroupsChatCreationProps query) {
    FetchContext2 fetchDataSource = new FetchContext2(context, query);
    GroupsChatCreationDataFetch instance = new GroupsChatCreationDataFetch();
    instance.fetchDataSource = fetchDataSource;
    instance.groupId = query.groupId;
    return instance;
  }
}
