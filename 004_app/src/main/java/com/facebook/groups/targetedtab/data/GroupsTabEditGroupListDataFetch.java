/*
 * Builds a fetch query object for the editable group list. create wraps the context and params in
 * a FetchContext2 and copies the requested sort order onto a public field.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.PinOrderParams;

import android.content.Context;

public final class GroupsTabEditGroupListDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String sortOrder;

  private GroupsTabEditGroupListDataFetch() {
  }

  public static GroupsTabEditGroupListDataFetch create(Context context, PinOrderParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);

    GroupsTabEditGroupListDataFetch data = new GroupsTabEditGroupListDataFetch();
    data.fetchContext = fetchContext;
    // The sort order is read once here, so reassigning params.sortOrder later does not change this
    // field.
    data.sortOrder = params.sortOrder;

    return data;
  }
}
