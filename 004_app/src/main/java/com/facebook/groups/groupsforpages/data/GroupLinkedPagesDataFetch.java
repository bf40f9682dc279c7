package com.facebook.groups.groupsforpages.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupPagesProps;

import android.content.Context;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupLinkedPagesDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;

  public static GroupLinkedPagesDataFetch create(Context context, GroupPagesProps props) {
    GroupLinkedPagesDataFetch fetch = new GroupLinkedPagesDataFetch();
    fetch.fetchContext = new FetchContext2(context, props);
    fetch.groupId = props.groupId;
    return fetch;
  }
}
