/*
 * Declares the GraphQL mutation that reports an x-out of a suggestion, taking one parameter named
 * input.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsYouShouldCreateXoutMutation extends GraphQLMutationBase {
   public GroupsYouShouldCreateXoutMutation() {
      super(TreeJNI.class, -503690357, 3791276939L, false, 96, "GroupsYouShouldCreateXoutMutation", "gysc_suggestion_xout", "input", 3791276939L);
   }
}
