/*
 * Holds the inputs for the location tagging data fetch, the group id and the session token, copied
 * from GroupsEditLocationTaggingArgs by create().
 */
package com.facebook.groups.editsettings.location.component;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupsEditLocationTaggingArgs;

import android.content.Context;

public final class GroupsEditLocationTaggingDataFetch extends FetchQueryBase {
   public FetchContext2 fetchContext;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String groupId;
   /**
    * Like groupId, the session token is a compared field, so a change in either one marks the
    * fetch as different.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String sessionToken;

   private GroupsEditLocationTaggingDataFetch() {
   }

   /**
    * Builds the FetchContext2 from the same context and arguments the two fields are copied from.
    */
   public static GroupsEditLocationTaggingDataFetch create(Context context, GroupsEditLocationTaggingArgs args) {
      FetchContext2 fetchContext = new FetchContext2(context, args);
      GroupsEditLocationTaggingDataFetch fetch = new GroupsEditLocationTaggingDataFetch();
      fetch.fetchContext = fetchContext;
      fetch.groupId = args.groupId;
      fetch.sessionToken = args.sessionToken;
      return fetch;
   }
}
