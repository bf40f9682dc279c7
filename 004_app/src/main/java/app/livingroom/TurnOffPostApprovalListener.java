/*
 * Confirm handler that turns off post approval for a member. It fills the mutation input from
 * groupName, the actor's AHn() value and the fixed tag "group_mall". It attaches an optimistic
 * model carrying groupId and memberId, runs the request on the follow service's client, and
 * reports the outcome through TurnOffPostApprovalCallback.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class TurnOffPostApprovalListener implements DialogInterface.OnClickListener {
  public final GroupMemberActions owner;
  public final String groupId;
  public final String memberId;
  public final GraphQLActor actor;
  public final String groupName;

  public TurnOffPostApprovalListener(GroupMemberActions groupMemberActions, String str, String str2, GraphQLActor graphQLActor, String str3) {
    this.owner = groupMemberActions;
    this.groupId = str;
    this.memberId = str2;
    this.actor = graphQLActor;
    this.groupName = str3;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    GroupMemberActions groupMemberActions = this.owner;
    String str = this.groupId;
    String str2 = this.memberId;
    // A null actor throws NullPointerException here, before any request is built.
    String username = this.actor.AHn();
    String str3 = this.groupName;
    TemporaryFollowService temporaryFollowService = groupMemberActions.mutations;
    TurnOffPostApprovalMutation turnOffPostApprovalMutation = new TurnOffPostApprovalMutation();
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(247);
    // groupName, not groupId, fills this field, and it is also what resolveActorId receives below.
    input.A0G(str3, 103);
    input.A0G(username, 264);
    input.A0G("group_mall", 226);
    input.A0G(TemporaryFollowService.resolveActorId(temporaryFollowService, str3), 3);
    turnOffPostApprovalMutation.setParameter("input", input);
    GraphQLRequest create = GraphQLRequestFactory.create(turnOffPostApprovalMutation);
    // Optimistic model shown while the mutation is in flight.
    GSMBuilderShape0S0000000 modelBuilder = GSTModelShape1S0000000.A16(temporaryFollowService.serviceFactory, 33);
    // groupId and memberId reach the request only through the optimistic model, not through the
    // input.
    modelBuilder.setStringAt(str, 19);
    modelBuilder.setStringAt(str2, 6);
    // Two flags are set to false and true in turn. The model is built once per click.
    modelBuilder.A0H(false, 33);
    modelBuilder.A0H(true, 32);
    create.optimisticModel = modelBuilder.A08(51);
    // The request is sent on the service's client directly, not through a mutations method.
    ListenableFuture future = temporaryFollowService.client.execute(create);
    groupMemberActions.fetcher.addCallback(future, new TurnOffPostApprovalCallback(groupMemberActions));
  }
}
