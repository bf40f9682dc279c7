/*
 * Holds the fetch context and group feed id of the admin activity log fetch; create fills both
 * from one context and props.
 */
package com.facebook.groups.mall.admin.activitylogv2.data;

import android.content.Context;

import app.livingroom.ActivityLogProps;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupAdminActivityLogV2DataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupFeedId;

  /**
   * Props feed both the fetch context and groupFeedId, so both describe the same request.
   */
  public static GroupAdminActivityLogV2DataFetch create(Context context, ActivityLogProps props) {
    GroupAdminActivityLogV2DataFetch fetch = new GroupAdminActivityLogV2DataFetch();
    fetch.fetchContext = new FetchContext2(context, props);
    fetch.groupFeedId = props.groupFeedId;
    return fetch;
  }
}
