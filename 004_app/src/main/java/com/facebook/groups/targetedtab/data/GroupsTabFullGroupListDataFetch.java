/*
 * Builds a fetch query object for the full group list. create wraps the context and props in a
 * FetchContext2, then builds the instance, whose constructor takes a ScopeSnapshot from a
 * ServiceLocator.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.FullGroupListProps;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class GroupsTabFullGroupListDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public ScopeSnapshot scope;

  private GroupsTabFullGroupListDataFetch(Context context) {
    ServiceLocator locator = ServiceLocator.get(context);

    this.scope = new ScopeSnapshot(2, locator);
  }

  public static GroupsTabFullGroupListDataFetch create(Context context, FullGroupListProps props) {
    FetchContext2 fetchContext = new FetchContext2(context, props);

    // Passing the application context means the scope's locator is looked up from it rather than
    // from whatever context the caller held.
    GroupsTabFullGroupListDataFetch data = new GroupsTabFullGroupListDataFetch(context.getApplicationContext());
    data.fetchContext = fetchContext;

    return data;
  }
}
