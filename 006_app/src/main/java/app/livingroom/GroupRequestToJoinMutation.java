/*
 * Mutation definition for group_request_to_join that also overrides how operation names are
 * matched.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupRequestToJoinMutation extends GraphQLMutationBase {

  public GroupRequestToJoinMutation() {
    super(GSTModelShape1S0000000.class, 1929739675, 1929739675L, false, true, 96, "GroupRequestToJoinCoreMutation", "group_request_to_join", "input", 1929739675L);
  }

  @Override
  public final boolean matchesOperationName(String s) {
    // Returns true only when s.hashCode() equals the fixed value. A null s throws
    // NullPointerException.
    return -338181066 == s.hashCode();
  }
}
