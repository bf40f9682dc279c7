/*
 * Mutation definition for group_user_invite_decline. It passes fixed identifiers, the name and the
 * "input" variable name to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupDeclineInvitationToJoinMutation
    extends GraphQLMutationBase {

  public GroupDeclineInvitationToJoinMutation() {
    super(GSTModelShape1S0000000.class, -1799136247, 2495831049L, false, 96, "GroupDeclineInvitationToJoinMutation", "group_user_invite_decline", "input", 2495831049L);
  }
}
