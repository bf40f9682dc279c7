/*
 * Builds a fetch query object for the groups the user manages. create wraps the context and params
 * in a FetchContext2 and stores it on the public field, leaving nothing else set.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupsYouManageParams;

import android.content.Context;

public final class GroupsTabGroupsYouManageDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;

  private GroupsTabGroupsYouManageDataFetch() {
  }

  public static GroupsTabGroupsYouManageDataFetch create(Context context, GroupsYouManageParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);

    GroupsTabGroupsYouManageDataFetch data = new GroupsTabGroupsYouManageDataFetch();
    data.fetchContext = fetchContext;

    return data;
  }
}
