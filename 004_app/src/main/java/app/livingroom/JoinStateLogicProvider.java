package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The join logic of a suggested group (service 8780): which label its join button shows for the
 * viewer's join state, and the join or request that a tap on that button sends (through the group
 * join service 9051).
 */
public class JoinStateLogicProvider {
    private final InjectorLike injector;

    public JoinStateLogicProvider(InjectorLike injector) {
        this.injector = injector;
    }

    /** The button label for a join state: joined, requested, request to join, or join. */
    public static int getStringRes(GraphQLGroupJoinState joinState) {
        if (joinState == GraphQLGroupJoinState.MEMBER) {
            return R.string.groups_join_state_joined;
        }
        if (joinState == GraphQLGroupJoinState.REQUESTED) {
            return R.string.groups_join_state_requested;
        }
        if (joinState == GraphQLGroupJoinState.CAN_REQUEST) {
            return R.string.groups_join_state_request;
        }
        return R.string.groups_join_state_join;
    }

    /**
     * The button label of a group model, or 0 for a group that shows no join button: one the viewer
     * is in or can neither join nor ask to join.
     */
    public static int getJoinState(Object group) {
        if (!(group instanceof GSTModelShape1S0000000)) {
            return 0;
        }
        GraphQLGroupJoinState joinState = ((GSTModelShape1S0000000) group).A58();
        if (!canJoinOrRequest(joinState) && joinState != GraphQLGroupJoinState.REQUESTED) {
            return 0;
        }
        return getStringRes(joinState);
    }

    /** Whether a tap on the button sends a join or a request to join. */
    public static boolean canJoinOrRequest(GraphQLGroupJoinState joinState) {
        return joinState == GraphQLGroupJoinState.CAN_JOIN || joinState == GraphQLGroupJoinState.CAN_REQUEST;
    }

    /** The state that the group shows once the join goes through: open groups join, closed ones take a request. */
    public static GraphQLGroupJoinState nextState(GraphQLGroupJoinState joinState) {
        if (joinState == GraphQLGroupJoinState.CAN_JOIN) {
            return GraphQLGroupJoinState.MEMBER;
        }
        if (joinState == GraphQLGroupJoinState.CAN_REQUEST) {
            return GraphQLGroupJoinState.REQUESTED;
        }
        return joinState;
    }

    /**
     * Sends the join for the group, showing the next state until the server answers; null when the
     * state allows neither a join nor a request.
     */
    public ListenableFuture requestJoin(String groupId, GraphQLGroupJoinState joinState, String source) {
        if (groupId == null || !canJoinOrRequest(joinState)) {
            return null;
        }
        GroupJoinApi groupJoinApi = (GroupJoinApi) ServiceLocator.getInstance(0, 9051, this.injector);
        return groupJoinApi.joinGroupWithResult(groupId, source, nextState(joinState), false, null, null);
    }
}
