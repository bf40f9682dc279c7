/*
 * Builds a fetch query object for the settings tab's group list. create wraps the context and
 * params in a FetchContext2 and stores it on the public field; the private constructor sets
 * nothing.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.SettingsTabGroupsListParams;

import android.content.Context;

public final class GroupsTabSettingsTabGroupsListDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;

  private GroupsTabSettingsTabGroupsListDataFetch() {
  }

  public static GroupsTabSettingsTabGroupsListDataFetch create(Context context, SettingsTabGroupsListParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);

    GroupsTabSettingsTabGroupsListDataFetch data = new GroupsTabSettingsTabGroupsListDataFetch();
    data.fetchContext = fetchContext;

    return data;
  }
}
