package com.facebook.groups.mall.admin.activitylogv2.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupAdminActivityLogMemberAdminDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupFeedId;
  public boolean adminOnly;
}
