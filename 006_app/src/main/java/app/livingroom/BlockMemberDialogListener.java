/*
 * Confirm-button handler for blocking a member. It builds the group_block mutation input from the
 * host's feed id and the stored ids, sends it through the controller's GraphQL client, and
 * attaches a BlockMemberCallback that runs on the controller's executor.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class BlockMemberDialogListener implements DialogInterface.OnClickListener {
    public final MemberListController host;
    public final String memberId;
    public final String memberName;
    public final String groupId;

    public BlockMemberDialogListener(MemberListController host, String memberId, String memberName, String groupId) {
        this.host = host;
        this.memberId = memberId;
        this.memberName = memberName;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MemberListController memberListController = this.host;
        GroupAdminActions controller = memberListController.actions;
        String group_id = memberListController.groupFeedId;
        String userId = this.memberId;
        String memberName = this.memberName;
        String groupId = this.groupId;
        // The host's listener is captured at click time and is wrapped weakly below, so the
        // pending request does not keep it alive.
        MemberActionListener listener = memberListController.listener;
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(210);
        String actorId = controller.actorIdResolver.getActorId(group_id);
        // The acting id falls back to the controller's default when the resolver returns null or
        // an empty string.
        input.setStringField(Strings.isNullOrEmpty(actorId) ? controller.defaultActorId : actorId, 3);
        input.setStringField(group_id, 103);
        input.setStringField(groupId, 226);
        input.setStringField(userId, 264);
        GroupBlockMutation graphql_mutation = new GroupBlockMutation();
        ((GraphQLQueryBase) graphql_mutation).setParameter("input", input);
        ListenableFuture mutate_future = controller.graphServiceClient.mutate(GraphQLRequest.create(graphql_mutation));
        WeakReference<MemberActionListener> weakReference = new WeakReference<>(listener);
        // The callback gets the host feed id as its group id, and the MemberStatusEvent it posts
        // carries that value.
        FutureCallbacks.addCallback(mutate_future, new BlockMemberCallback(controller, memberName, group_id, userId, weakReference), controller.executor);
    }
}
