/*
 * Mutation definition for group_user_invite_accept. It passes fixed identifiers, the name and the
 * "input" variable name to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupAcceptInvitationToJoinMutation extends GraphQLMutationBase {

  public GroupAcceptInvitationToJoinMutation() {
    super(GSTModelShape1S0000000.class, 1292398120, 1292398120L, false, 96, "GroupAcceptInvitationToJoinMutation", "group_user_invite_accept", "input", 1292398120L);
  }
}
