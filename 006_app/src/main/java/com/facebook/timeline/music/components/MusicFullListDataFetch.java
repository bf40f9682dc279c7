/*
 * Builds a network-first query request for one list, identified by listId, and starts it through
 * the fetch executor. Instances come only from create, which binds the fetch context and copies
 * the list id from the params, so buildRequest works only after create has set both fields.
 */
package com.facebook.timeline.music.components;

import app.livingroom.CachePolicy4;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.MusicFullListDataFetchParams;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.litho.annotations.Comparable;

public final class MusicFullListDataFetch extends FetchQueryBase {
  private FetchContext2 fetchContext;

  @Comparable(type = 13)
  public String listId;

  private MusicFullListDataFetch() {
  }

  /**
   * The constructor is private, so this is the only way to get an instance with a non-null fetch
   * context.
   */
  public static MusicFullListDataFetch create(
      Context context, MusicFullListDataFetchParams params) {
    FetchContext2 fetchContext = new FetchContext2(context, params);
    MusicFullListDataFetch instance = new MusicFullListDataFetch();
    instance.fetchContext = fetchContext;
    instance.listId = params.listId;
    return instance;
  }

  @Override
  public final ConfigFetchTask buildRequest() {
    FetchContext2 fetchContext = this.fetchContext;
    String listId = this.listId;
    final GQSQStringShape query = new GQSQStringShape(39);
    query.putStringArgument(listId, 41);
    ConfigFetchTask albumRetrievalTask =
        ConfigFetchExecutor.execute(
            fetchContext,
            FetchRequestFactory.create(
                fetchContext,
                FetchPolicyBuilder.forQuery(query).setPolicy(CachePolicy4.NETWORK_FIRST)));
    return albumRetrievalTask;
    }
}
