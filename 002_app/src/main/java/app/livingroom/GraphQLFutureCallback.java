/*
 * run() hands the query to the service with this object as its callbacks; the answer or the error
 * then settles the future that the caller holds.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

/** The body of a GraphQL task: runs the query on the service and settles the future with its result. */
public final class GraphQLFutureCallback implements Runnable, GraphQLService.DataCallbacks {
    public final GraphQLQueryRunner runner;
    public final GraphQLService service;
    public final GraphQLQuery query;
    public final GraphQLQuery2 queryParams;
    public final SettableFuture future;
    public final CachePolicy4 policy;

    public GraphQLFutureCallback(GraphQLQueryRunner runner, GraphQLService service, GraphQLQuery query, GraphQLQuery2 queryParams, SettableFuture future, CachePolicy4 policy) {
        this.runner = runner;
        this.service = service;
        this.query = query;
        this.queryParams = queryParams;
        this.future = future;
        this.policy = policy;
    }

    @Override
    public void run() {
        // The direct executor runs the callbacks on whatever thread the service answers on, with
        // no hop to another thread.
        this.service.handleQuery(this.query, this, MoreExecutors.directExecutor());
    }

    @Override
    public void onUpdate(Object result) {
        // A SettableFuture takes only the first outcome, so any later update or error from the
        // service is ignored.
        this.future.set(result);
    }

    @Override
    public void onError(TigonErrorException error) {
        // Fails the future with the service's error, unless a value has already settled it.
        this.future.setException(error);
    }
}
