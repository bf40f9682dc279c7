/*
 * Builds a fetch query object for the preview data. create wraps the context and params in a
 * FetchContext2, copies params.queryParam onto a public field, and gives the instance a
 * ScopeSnapshot built from a ServiceLocator.
 */
package com.facebook.groups.tab.ui.suggestionscroll.gysjpreview.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GysjPreviewParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class GroupsTabGYSJPreviewDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String queryParam;
  public ScopeSnapshot scope;

  private GroupsTabGYSJPreviewDataFetch(Context context) {
    ServiceLocator locator = ServiceLocator.get(context);

    this.scope = new ScopeSnapshot(1, locator);
  }

  public static GroupsTabGYSJPreviewDataFetch create(Context context, GysjPreviewParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);

    // The constructor is given the application context, so the ServiceLocator behind the scope is
    // looked up from that rather than from the caller's context.
    GroupsTabGYSJPreviewDataFetch data = new GroupsTabGYSJPreviewDataFetch(context.getApplicationContext());
    data.fetchContext = fetchContext;
    data.queryParam = params.queryParam;

    return data;
  }
}
