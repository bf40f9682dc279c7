package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Remembers the page a join was sent as, once the join went through, so later group mutations act
 * as that page.
 */
public final class JoinAsActorCallback implements ResultCallback {
    public final GroupJoinMutationBuilder mutationBuilder;
    public final String actorId;
    public final String groupId;

    public JoinAsActorCallback(GroupJoinMutationBuilder mutationBuilder, String actorId, String groupId) {
        this.mutationBuilder = mutationBuilder;
        this.actorId = actorId;
        this.groupId = groupId;
    }

    @Override
    public final void onSuccess(Object result) {
        GroupJoinMutationBuilder.cacheDefaultActor(this.mutationBuilder, (GraphQLResult) result, this.groupId, this.actorId);
    }

    /** A failed join caches nothing; the caller's future carries the failure. */
    @Override
    public final void onFailure(Throwable th) {
    }
}
