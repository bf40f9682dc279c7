package com.facebook.groups.reportedposts;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupsReportedPostsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;
  public String postType;
  public boolean shouldFetchListItem;
}
