package com.facebook.groups.mall.grouprules.adminview.nativeview;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupRuleEnforcementAdminViewDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupFeedId;
}
