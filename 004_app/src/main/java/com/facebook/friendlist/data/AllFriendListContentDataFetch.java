package com.facebook.friendlist.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.AllFriendListContentProps;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class AllFriendListContentDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String profileId;
  public String filterString;
  public ScopeSnapshot injector;

  /** The fetch of props' friend list, filtered by its filter string, for context. */
  public static AllFriendListContentDataFetch create(Context context, AllFriendListContentProps props) {
    AllFriendListContentDataFetch fetch = new AllFriendListContentDataFetch();
    fetch.fetchContext = new FetchContext2(context, props);
    fetch.profileId = props.profileId;
    fetch.filterString = props.filterString;
    fetch.injector = new ScopeSnapshot(1, ServiceLocator.get(context.getApplicationContext()));
    return fetch;
  }
}
