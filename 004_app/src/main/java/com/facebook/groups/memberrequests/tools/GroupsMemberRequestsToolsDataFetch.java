package com.facebook.groups.memberrequests.tools;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupsMemberRequestsToolsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupFeedId;
}
