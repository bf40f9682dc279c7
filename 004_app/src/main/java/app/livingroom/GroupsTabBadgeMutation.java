/*
 * Describes the badge-update mutation for the base class: the response model class, identifiers,
 * operation and root field names, and "input" as the argument name that GroupsTabVisitor fills.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupsTabBadgeMutation extends GraphQLMutationBase {
   public GroupsTabBadgeMutation() {
      super(
            GSTModelShape1S0000000.class,
            -1984158500,
            2310808796L,
            false,
            96,
            "GroupsTabVisitMutation",
            "groups_tab_update_badge_info_on_visit",
            "input",
            2310808796L
      );
   }
}
