package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Takes the result of a join sent with or without the membership questions, and caches the
 * default actor it names.
 */
public final class GroupJoinMembershipCallback implements ResultCallback {
    public final GroupJoinMutationBuilder mutationBuilder;
    public final String actorId;
    public final String groupId;
    public final boolean ignoreMembershipQuestions;

    public GroupJoinMembershipCallback(GroupJoinMutationBuilder mutationBuilder, String actorId, String groupId, boolean ignoreMembershipQuestions) {
        this.mutationBuilder = mutationBuilder;
        this.actorId = actorId;
        this.groupId = groupId;
        this.ignoreMembershipQuestions = ignoreMembershipQuestions;
    }

    @Override
    public final void onSuccess(Object result) {
        GroupJoinMutationBuilder.cacheDefaultActor(this.mutationBuilder, (GraphQLResult) result, this.groupId, this.actorId);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
