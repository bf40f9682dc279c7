/*
 * Holds the inputs for the keyword alerts data fetch, built from KeywordAlertsArgs through
 * create().
 */
package com.facebook.groups.editsettings.keyword.datafetch;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.KeywordAlertsArgs;

import android.content.Context;

public final class GroupEditKeywordAlertsDataFetch extends FetchQueryBase {
   public FetchContext2 fetchContext;
   /**
    * The Comparable annotation marks the group feed id as a compared field of this fetch.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String groupFeedId;

   private GroupEditKeywordAlertsDataFetch() {
   }

   /**
    * Wraps the context and arguments in a FetchContext2, then copies the group feed id out of the
    * arguments.
    */
   public static GroupEditKeywordAlertsDataFetch create(Context context, KeywordAlertsArgs args) {
      FetchContext2 fetchContext = new FetchContext2(context, args);
      GroupEditKeywordAlertsDataFetch fetch = new GroupEditKeywordAlertsDataFetch();
      fetch.fetchContext = fetchContext;
      fetch.groupFeedId = args.groupFeedId;
      return fetch;
   }
}
