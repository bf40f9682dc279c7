package com.facebook.groups.groupsforpages.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupPagesProps;

import android.content.Context;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupLinkablePagesDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;

  public static GroupLinkablePagesDataFetch create(Context context, GroupPagesProps props) {
    GroupLinkablePagesDataFetch fetch = new GroupLinkablePagesDataFetch();
    fetch.fetchContext = new FetchContext2(context, props);
    fetch.groupId = props.groupId;
    return fetch;
  }
}
