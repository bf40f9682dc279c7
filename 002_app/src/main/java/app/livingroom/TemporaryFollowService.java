package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Runs the group moderation mutations on a member (approving a pending member request) through the
 * GraphQL client.
 */
public final class TemporaryFollowService {
    public final GraphServiceClient client;
    public final GraphQLServiceFactory serviceFactory;
    public final Executor executor;

    public TemporaryFollowService(InjectorContext injector) {
        this.client = GraphServiceClient.getInstance(injector);
        this.serviceFactory = GraphQLServiceHolder.getFactory();
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.viewerId = ViewerContextProvider2.getInstance(injector).get() == null ? null : ViewerContextProvider2.getInstance(injector).get().mUserId;
    }

    /** The viewer the follows are made for. */
    public final String viewerId;

    /** The group a follow goes to, from its id; null without one. */
    public static String buildGroupId(TemporaryFollowService service, String groupId) {
        return groupId == null || groupId.isEmpty() ? null : groupId;
    }

    /** The actor a group mutation is made as: the viewer, whatever the group. */
    public static String resolveActorId(TemporaryFollowService service, String groupName) {
        return service.viewerId;
    }

    /** Logs the ban of a comment's author from groupId before request is sent. */
    public static void logBanAuthor(TemporaryFollowService service, String groupId, String commentId, MutationRequest request) {
        Logger2.info("TemporaryFollowService", "Banning the author of comment %s from group %s as %s", commentId, groupId, service.viewerId);
    }

    /** Approves memberId's pending request to join groupId, acting as actorId. */
    public final ListenableFuture approveMember(String groupId, String memberId, String actorId, String requestId, String source, String extra) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", actorId);
        input.A0A("group_id", groupId);
        input.A0A("user_id", memberId);
        input.A0A("request_id", requestId);
        input.A0A("source", source);
        input.A0A("tracking", extra);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupApprovePendingMemberMutation", "group_approve_pending_member", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }

    /**
     * Reports memberId's story to the admins of groupId (or of the story's group when null),
     * acting as the viewer; the report waits in queueName with the given reason.
     */
    public final ListenableFuture createReportRequest(String memberId, String storyId, String legacyStoryId, String groupId, String queueName, String reason) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", this.viewerId);
        input.A0A("user_id", memberId);
        input.A0A("story_id", storyId);
        input.A0A("legacy_story_id", legacyStoryId);
        input.A0A("group_id", groupId);
        input.A0A("queue_name", queueName);
        input.A0A("reason", reason);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupReportPostMutation", "group_report_post", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }

    /**
     * Removes memberId from groupId for the story reported in queueName, acting as the viewer;
     * source says what the removal is taken for.
     */
    public final ListenableFuture removeMember(String memberId, String groupId, String storyId, String commentId, String queueName, String source) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", this.viewerId);
        input.A0A("user_id", memberId);
        input.A0A("group_id", groupId);
        input.A0A("story_id", storyId);
        input.A0A("comment_id", commentId);
        input.A0A("queue_name", queueName);
        input.A0A("source", source);
        GraphQLMutationBase mutation = new RemoveMemberMutation();
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }

    /**
     * Takes memberId's story out of groupId's queueName, as an admin who has dealt with it, acting
     * as the viewer; source says why.
     */
    public final ListenableFuture removeReportedPost(String groupId, String storyCacheId, String memberId, String storyId, String queueName, String source) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", this.viewerId);
        input.A0A("group_id", groupId);
        input.A0A("story_cache_id", storyCacheId);
        input.A0A("user_id", memberId);
        input.A0A("story_id", storyId);
        input.A0A("queue_name", queueName);
        input.A0A("source", source);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupRemoveReportedPostMutation", "group_remove_reported_post", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }

    /** Mutes memberId, whose story was reported in queueName, acting as the viewer. */
    public final ListenableFuture muteMember(String memberId, String storyId, String queueName) {
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("actor_id", this.viewerId);
        input.A0A("user_id", memberId);
        input.A0A("story_id", storyId);
        input.A0A("queue_name", queueName);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupMuteMemberMutation", "group_mute_member", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return this.client.mutate(new MutationRequest(mutation));
    }
}
