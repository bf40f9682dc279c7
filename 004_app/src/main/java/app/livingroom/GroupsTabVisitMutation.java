/*
 * Describes the visit-logging mutation for the base class: the response model class, identifiers,
 * operation and root field names, and "input" as the argument name that GroupsTabVisitor fills.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupsTabVisitMutation extends GraphQLMutationBase {
   public GroupsTabVisitMutation() {
      super(
            GSTModelShape1S0000000.class,
            1609390350,
            1609390350L,
            false,
            96,
            "GroupTabVisitMutation",
            "viewer_groups_tab_log_visit",
            "input",
            1609390350L
      );
   }
}
