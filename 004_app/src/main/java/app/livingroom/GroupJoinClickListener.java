/*
 * Click handler for the group join button that flips the shared join state at once, sends the
 * matching request, logs the action and re-dispatches the feed item. GroupJoinFutureCallback
 * receives the state from before the click, so a failed request can put it back.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.util.TriState;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupJoinClickListener implements View.OnClickListener {
    public final ClickEnvironmentMarker context;
    public final FeedProps feedbackItem;
    public final GroupDescriptionFragment groupDescription;
    public final ReactionUnitComponentNode node;
    public final ReactionGroupDescriptionPartDefinition definition;
    public final ReactionGroupJoinState stateHolder;

    public GroupJoinClickListener(ReactionGroupDescriptionPartDefinition reactionGroupDescriptionPartDefinition, ReactionGroupJoinState reactionGroupJoinState, GroupDescriptionFragment groupDescriptionGraphQLFragment, ClickEnvironmentMarker context, ReactionUnitComponentNode node, FeedProps feedbackItem) {
        this.definition = reactionGroupDescriptionPartDefinition;
        this.stateHolder = reactionGroupJoinState;
        this.groupDescription = groupDescriptionGraphQLFragment;
        this.context = context;
        this.node = node;
        this.feedbackItem = feedbackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListenableFuture leaveGroup;
        // The state is captured before it is changed and is handed to the callback for rollback.
        TriState joinState = this.stateHolder.state;
        // YES sends readdToGroup with ALLOW_READD, sets NO and logs SECONDARY. Any other state,
        // UNSET included, sends joinGroup, sets YES and logs PRIMARY.
        if (joinState == TriState.YES) {
            GroupJoinApi feedCache = this.definition.feedCache;
            String groupId = this.groupDescription.getGroupId();
            leaveGroup = feedCache.readdToGroup(groupId, "mobile_group_join", "ALLOW_READD");
            this.stateHolder.state = TriState.NO;
            ((ReactionUnitController) this.context).viewState.logAction(this.node.unitType, this.node.unitId, ActionStyle.SECONDARY, groupId);
        } else {
            GroupJoinApi feedCache = this.definition.feedCache;
            String groupId = this.groupDescription.getGroupId();
            leaveGroup = feedCache.joinGroup(groupId, "mobile_group_join");
            this.stateHolder.state = TriState.YES;
            ((ReactionUnitController) this.context).viewState.logAction(this.node.unitType, this.node.unitId, ActionStyle.PRIMARY, groupId);
        }
        ((FeedActionHost) this.context).dispatchActions((StoryAttachmentHolder) this.feedbackItem);
        // The callback runs on the part definition's executor service.
        FutureCallbacks.addCallbacks(leaveGroup, new GroupJoinFutureCallback(this, joinState), this.definition.executorService);
    }
}
