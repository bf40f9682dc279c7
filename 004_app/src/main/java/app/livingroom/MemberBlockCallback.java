/*
 * Receives a block request from the member-block dialog and sends one of two GraphQL mutations. A
 * MemberBlockFutureCallback built from this instance receives the result on the helper's executor.
 * BLOCK_MEMBER sends a block-member mutation built from the helper's member ID, the story ID and
 * the queue name. Every other action sends a ban-author mutation carrying the viewer, member,
 * group, six deletion flags and the queue, and logs it before executing. All fields are fixed at
 * construction, so the future callback can read actionCallback and position from this instance.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MemberBlockCallback implements MemberBlockActionListener {
    public final ModerationHelper helper;
    public final ActionCallback actionCallback;
    public final int position;
    public final ReportedContentAction action;
    public final String queueName;

    public MemberBlockCallback(ModerationHelper helper, ActionCallback actionCallback, int position,
                        ReportedContentAction action, String queueName) {
        this.helper = helper;
        this.actionCallback = actionCallback;
        this.position = position;
        this.action = action;
        this.queueName = queueName;
    }

    @Override
    public void blockMember(String groupId, String memberId, String memberName, String storyId,
                            String storyCacheId, String commentId, String sourceModule, List flags) {
        // The future callback is created before the branch so that both mutation paths report
        // through the same object.
        MemberBlockFutureCallback futureCallback = new MemberBlockFutureCallback(this);
        ListenableFuture future;

        // This branch takes the member ID from the helper instead of the memberId argument, and it
        // does not read groupId, commentId or flags.
        if (action == ReportedContentAction.BLOCK_MEMBER) {
            ModerationHelper moderationHelper = helper;
            TemporaryFollowService temporaryFollowService = moderationHelper.followService;
            String memberIdAccessToken = moderationHelper.memberId;
            String queueNameAccessToken = queueName;

            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(211);
            // The actor value comes from resolveActorId applied to the follow service and the
            // helper's member ID.
            input.A0G(TemporaryFollowService.resolveActorId(temporaryFollowService, memberIdAccessToken), 3);
            input.A0G(memberIdAccessToken, 103);
            input.A0G(storyId, 264);
            input.A0G(queueNameAccessToken, 226);

            BlockMemberMutation mutation = new BlockMemberMutation();
            mutation.setParam("input", input);
            future = temporaryFollowService.client.execute(GraphQLRequest.fromQuery(mutation));
        } else {
            ModerationHelper context = helper;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(219);
            input.A0G(context.viewerId, 3);
            input.A0G(memberId, 103);
            input.A0G(groupId, 47);
            // The flag lines that follow read flags by position: posts 0, comments 1, story
            // threads 2, invites 3, other groups 4, poll options 5. The list therefore needs at
            // least six entries, or get throws IndexOutOfBoundsException before any request is
            // built.
            input.A0G("BAN_AUTHOR", 19);
            ((GraphQlCallInput) input).A07("delete_posts", (Boolean) flags.get(0));
            ((GraphQlCallInput) input).A07("delete_invites", (Boolean) flags.get(3));
            ((GraphQlCallInput) input).A07("delete_comments", (Boolean) flags.get(1));
            ((GraphQlCallInput) input).A07("delete_story_threads", (Boolean) flags.get(2));
            ((GraphQlCallInput) input).A07("apply_to_other_groups", (Boolean) flags.get(4));
            ((GraphQlCallInput) input).A07("delete_poll_options", (Boolean) flags.get(5));
            input.A0G(queueName, 226);

            TemporaryFollowService followService = context.followService;
            BanAuthorMutation mutation = new BanAuthorMutation();
            mutation.setParam("input", input);
            MutationRequest request = new MutationRequest(mutation);

            // The ban is logged with the group, comment and request before execute is called, so
            // the log entry exists whether or not the request later fails.
            TemporaryFollowService.logBanAuthor(followService, groupId, commentId, request);
            future = followService.client.execute(request);
        }

        // The result is delivered on helper.executor, not on whichever thread completes the
        // future.
        FutureCallbacks.addCallback(future, futureCallback, helper.executor);
    }
}
