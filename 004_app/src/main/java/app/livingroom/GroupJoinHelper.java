package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The join button of a suggested group unit: logs the tap, sends the join through the join logic and
 * tells the viewer when it did not go through.
 */
public final class GroupJoinHelper {
    private GroupJoinHelper() {
    }

    public static void join(ComponentContext c, GSTModelShape1S0000000 unit, int position, EngageRequest request, ImpressionLogger4 logger, JoinStateLogicProvider joinStateLogic, final Toaster toaster) {
        String groupId = unit.A8i(231);
        if (groupId == null) {
            return;
        }
        logger.logEvent(request, "join", groupId, position);
        sendJoin(joinStateLogic, groupId, unit.A58(), "wizard_result_page", toaster);
    }

    /** Sends the join or request for the group; a failure shows a toast. */
    public static void sendJoin(JoinStateLogicProvider joinStateLogic, String groupId, GraphQLGroupJoinState joinState, String source, final Toaster toaster) {
        ListenableFuture future = joinStateLogic.requestJoin(groupId, joinState, source);
        if (future == null) {
            return;
        }
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                toaster.show(new ToastMessage(R.string.groups_join_failed));
            }
        }, MoreExecutors.directExecutor());
    }
}
