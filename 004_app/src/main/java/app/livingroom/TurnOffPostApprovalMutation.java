/*
 * GraphQL mutation type whose fixed constructor arguments name the operation and its "input"
 * parameter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TurnOffPostApprovalMutation extends GraphQLMutationBase {

  public TurnOffPostApprovalMutation() {
    super(GSTModelShape1S0000000.class, 567246783, 567246783L, false, 96,
        "GroupTurnOffPostApprovalForMemberMutation", "group_turn_off_member_post_approval", "input", 567246783L);
  }

}
