package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Joins the viewer to groups (service 9051; GroupJoinManager). Each call sends the join mutation
 * and gives its future; source names the surface the join came from.
 */
public interface GroupJoinApi {
    ListenableFuture joinGroup(String groupId, String source);

    /** Joins, or re-adds a former member as readdPolicy allows. */
    ListenableFuture readdToGroup(String groupId, String source, String readdPolicy);

    /** Joins as actorId, showing optimisticJoinState until the server answers. */
    ListenableFuture joinGroupWithResult(String groupId, String source, GraphQLGroupJoinState optimisticJoinState, boolean ignoreMembershipQuestions, Object result, String actorId);

    /** Joins as actorId; a group that asks questions first opens screenIntent (pending tells a join already asked for). */
    default ListenableFuture joinGroupWithLaunch(String groupId, boolean pending, String source, String actorId, GraphQLNativeTemplateScreenIntent screenIntent, boolean ignoreMembershipQuestions) {
        return joinGroupWithResult(groupId, source, pending ? GraphQLGroupJoinState.REQUESTED : GraphQLGroupJoinState.MEMBER, ignoreMembershipQuestions, screenIntent, actorId);
    }

    /** Joins showing the given join state until the server answers. */
    default ListenableFuture joinGroupWithState(String groupId, boolean pending, String source, GraphQLGroupJoinState joinState, GraphQLNativeTemplateScreenIntent screenIntent, boolean ignoreMembershipQuestions) {
        return joinGroupWithResult(groupId, source, joinState, ignoreMembershipQuestions, screenIntent, null);
    }
}
