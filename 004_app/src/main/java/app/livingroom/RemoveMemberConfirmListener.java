/*
 * Runs when the removal dialog is confirmed. It builds a TurnOffPostApprovalMutation from the
 * click listener's group and member ids, runs it through the manager's GraphQL service, and
 * reports the outcome with a RemoveMemberCallback on the manager's callback executor.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class RemoveMemberConfirmListener implements DialogInterface.OnClickListener {
  public final RemoveMemberClickListener clickListener;

  public RemoveMemberConfirmListener(RemoveMemberClickListener removeMemberClickListener) {
    this.clickListener = removeMemberClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    GroupMembersManager groupMembersManager = this.clickListener.manager;
    Context context = this.clickListener.context;
    String str = this.clickListener.groupId;
    String str2 = this.clickListener.memberId;
    // The source tag is a fixed non-empty literal, so the isNullOrEmpty check below always passes
    // and the tag is always set.
    String str3 = "member_list";
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(247);
    // The actor id is resolved per group by the manager, then the group id and member id are added
    // to the same input.
    input.A0G(GroupMembersManager.resolveActorId(groupMembersManager, str), 3);
    input.A0G(str, 103);
    input.A0G(str2, 264);
    if (!StringUtil.isNullOrEmpty(str3)) {
      input.A0G(str3, 226);
    }
    TurnOffPostApprovalMutation turnOffPostApprovalMutation = new TurnOffPostApprovalMutation();
    turnOffPostApprovalMutation.setParameter("input", input);
    // The ids go in twice, inside the input object and as separate string parameters.
    turnOffPostApprovalMutation.setStringParam("group_id", str);
    turnOffPostApprovalMutation.setStringParam("member_id", str2);
    FutureCallbacks.addCallback(groupMembersManager.graphQLService.execute(GraphQLRequestFactory.create(turnOffPostApprovalMutation)),
        new RemoveMemberCallback(groupMembersManager, context), groupMembersManager.callbackExecutor);
  }
}
