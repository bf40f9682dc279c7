/*
 * Builds a data-fetch object for a group's about data. create wraps the context and props in a
 * FetchContext2, constructs the instance against the application context, and copies the group id
 * and admin-access flag out of the props onto the two Comparable-annotated fields. The constructor
 * builds the scoped service snapshot from that context's ServiceLocator.
 */
package com.facebook.groups.mall.about.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchProps;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

/**
 * Sections data fetch used to obtain the group's about data.
 */
public class GroupsAboutDataFetch extends FetchQueryBase {
  private GroupsAboutDataFetch(Context c) {
    ServiceLocator locator = ServiceLocator.get(c);
    scopedProvider = new ScopeSnapshot(1, locator);
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupId;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasAdminAccess;

  public FetchContext2 fetchInput;
  public ScopeSnapshot scopedProvider;

  public static GroupsAboutDataFetch create(final Context context, final FetchProps p) {

    FetchContext2 fbFetchParams = new FetchContext2(context, p);

    GroupsAboutDataFetch component =
        new GroupsAboutDataFetch(context.getApplicationContext());
    component.fetchInput = fbFetchParams;
    component.groupId = p.groupId;
    component.hasAdminAccess = p.hasAdminAccess;

    return component;
  }
}
