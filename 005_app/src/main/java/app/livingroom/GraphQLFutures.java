package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The future of a GraphQL result as the future of the model it carries.
 */
public final class GraphQLFutures {
    private GraphQLFutures() {
    }

    /** The result's value; a null result gives null. */
    public static ListenableFuture unwrap(final ListenableFuture future) {
        return Futures.transform(future, result -> result == null ? null : ((ResultBase) result).value, MoreExecutors.directExecutor());
    }
}
