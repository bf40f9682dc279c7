package com.facebook.friendlist.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class MutualFriendListContentDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String profileId;
  public String filterString;
  public ScopeSnapshot injector;
}
