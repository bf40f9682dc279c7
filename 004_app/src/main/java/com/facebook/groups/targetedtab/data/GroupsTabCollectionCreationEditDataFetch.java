/*
 * Builds a fetch query object for collection creation and editing. create wraps the caller's
 * context and params in a FetchContext2 and stores it on the public field; the private constructor
 * sets nothing, so instances come only from create.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.CollectionCreationEditParams;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

import android.content.Context;

public final class GroupsTabCollectionCreationEditDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;

  private GroupsTabCollectionCreationEditDataFetch() {
  }

  public static GroupsTabCollectionCreationEditDataFetch create(Context context, CollectionCreationEditParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);

    GroupsTabCollectionCreationEditDataFetch data = new GroupsTabCollectionCreationEditDataFetch();
    data.fetchContext = fetchContext;

    return data;
  }
}
