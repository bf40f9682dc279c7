/*
 * Holds the inputs for the local group location typeahead fetch, which are the group id and the
 * current query text.
 */
package com.facebook.groups.editsettings.location.component;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.LocalGroupEditLocationTypeaheadArgs;

import android.content.Context;

public final class LocalGroupEditLocationTypeaheadDataFetch extends FetchQueryBase {
   public FetchContext2 fetchContext;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String groupId;
   /**
    * Starts empty when LocalGroupTypeaheadActivity first attaches the controller; being compared,
    * each new query makes a different fetch.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String query;

   private LocalGroupEditLocationTypeaheadDataFetch() {
   }

   /**
    * Copies groupId and query from the arguments after wrapping them in a FetchContext2.
    */
   public static LocalGroupEditLocationTypeaheadDataFetch create(Context context, LocalGroupEditLocationTypeaheadArgs args) {
      FetchContext2 fetchContext = new FetchContext2(context, args);
      LocalGroupEditLocationTypeaheadDataFetch fetch = new LocalGroupEditLocationTypeaheadDataFetch();
      fetch.fetchContext = fetchContext;
      fetch.groupId = args.groupId;
      fetch.query = args.query;
      return fetch;
   }
}
