package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** What a mutation run needs from GraphService: whether it can run there, and its pending futures. */
public class GraphQLHelper {
    public final InjectorLike context;

    public GraphQLHelper(InjectorLike context) {
        this.context = context;
    }

    /** Only a mutation with a query can be sent through GraphService. */
    public static boolean canRunOnGraphService(MutationRequest mutation) {
        return mutation != null && mutation.query != null;
    }

    /** The future an optimistic callback or model is waiting on, or null when it waits on none. */
    public static ListenableFuture getPendingFuture(GraphQLHelper helper, GraphQlRequest request, Object optimistic) {
        return optimistic instanceof ListenableFuture ? (ListenableFuture) optimistic : null;
    }

    public static void cancelFuture(ListenableFuture future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    /** Lets a pending future go on: it is settled with no value. */
    public static void resumeFuture(ListenableFuture future) {
        if (future instanceof SettableFuture) {
            ((SettableFuture) future).set(null);
        }
    }
}
