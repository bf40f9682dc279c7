package com.facebook.timeline.profileplus.followerslist.surface;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class ProfileFollowersDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String queryText;
  public String filter;
  public String profileId;
}
