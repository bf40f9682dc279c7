/*
 * GraphQL unlink-group mutation; UnlinkGroupDialogListener sets its input under the "data"
 * variable.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class UnlinkGroupMutation extends GraphQLMutationBase {
   public UnlinkGroupMutation() {
      super(TreeJNI.class, -296301762, 3998665534L, false, 96, "UnlinkGroup", "group_unlink_group", "data", 3998665534L);
   }
}
