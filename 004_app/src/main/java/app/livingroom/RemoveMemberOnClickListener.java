/*
 * A positive-button listener for a dialog that removes a member. It ignores which button was
 * pressed and starts a removal request. The result goes to an ActionFutureCallback on the helper's
 * executor. With REMOVE_MEMBER it sends a remove-member mutation built from the helper's member
 * and story IDs and reportId; any other action calls followService.removeMember with
 * "REMOVE_AUTHOR". The tombstone component passes a queue name as reportId.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class RemoveMemberOnClickListener implements DialogInterface.OnClickListener {
    public final ModerationHelper helper;
    public final int position;
    public final ActionCallback actionCallback;
    public final ReportedContentAction action;
    public final String reportId;

    public RemoveMemberOnClickListener(ModerationHelper helper, int position, ActionCallback actionCallback,
                                ReportedContentAction action, String reportId) {
        this.helper = helper;
        this.position = position;
        this.actionCallback = actionCallback;
        this.action = action;
        this.reportId = reportId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActionFutureCallback callback = new ActionFutureCallback(this);
        ListenableFuture future;
        if (action != ReportedContentAction.REMOVE_MEMBER) {
            ModerationHelper moderationHelper = this.helper;
            // removeMember gets the helper's member, group and story cache IDs, null for the
            // fourth argument, reportId, and the fixed "REMOVE_AUTHOR" string.
            future = moderationHelper.followService.removeMember(moderationHelper.memberId, moderationHelper.groupId, moderationHelper.storyCacheId, null, this.reportId, "REMOVE_AUTHOR");
        } else {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(235);
            input.A0G(this.helper.memberId, 103);
            // reportId goes into input slot 226, the same slot MemberBlockCallback fills with its
            // queue name.
            input.A0G(this.reportId, 226);
            input.A0G(this.helper.storyId, 264);
            RemoveMemberMutation mutation = new RemoveMemberMutation();
            mutation.setVariable("input", input);
            future = this.helper.client.execute(GraphQLRequest.fromQuery(mutation));
        }
        FutureCallbacks.addCallback(future, callback, this.helper.executor);
    }
}
