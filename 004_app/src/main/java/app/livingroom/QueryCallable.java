/*
 * Builds and runs one query for the parameters it holds and returns a future of the mapped result.
 * call() looks up a query executor from the context in the params. It picks a numbered query shape
 * by mode and configures it with the query id, session id and limit. It then builds a request,
 * runs it through the executor's graph service, and transforms the returned future with a mapping
 * function specific to that mode, on the executor from ExecutorHolder.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    /**
     * Supplies the context, query id, session info, limit and mode that each call reads.
     */
    public final QueryParams2 params;

    public QueryCallable(QueryParams2 queryParams2) {
        this.params = queryParams2;
    }

    @Override
    public final java.lang.Object call() {
        QueryParams2 queryParams2 = this.params;
        // Resolved on every call from the params' context, not cached.
        GraphQLQueryExecutor executor = (GraphQLQueryExecutor) ServiceLocator.getService(2, 9329, queryParams2.context);
        String queryId = queryParams2.queryId;
        String sessionId = queryParams2.sessionInfo.sessionId;
        int limit = queryParams2.limit;
        // The mode is boxed, and the switch unboxes it, so a null mode throws
        // NullPointerException.
        Integer mode = queryParams2.mode;
        // Fails before any query is built if the query id is null.
        Preconditions.checkNotNull(queryId);
        // Each mode runs its own query and maps the result with its own function
        switch (mode) {
            case 1:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(817);
                    // Every branch configures its query the same way: the limit is passed twice,
                    // next to a fixed 40 and a null argument. Only the query number and the
                    // mapping function differ between branches.
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    // ResultModelFunctionC yields one child tree of the state, or null when the
                    // result or the state is missing.
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultModelFunctionC(), ExecutorHolder.get());
                }
            case 2:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(816);
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    // ResultModelFunctionB yields a grandchild tree of the state.
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultModelFunctionB(), ExecutorHolder.get());
                }
            case 3:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(815);
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    // ResultModelFunctionA yields a grandchild under the same first child key that
                    // B uses.
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultModelFunctionA(), ExecutorHolder.get());
                }
            case 4:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(814);
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    // Mode 4 shares ResultModelFunctionK with the default branch but uses a
                    // different query number.
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultModelFunctionK(), ExecutorHolder.get());
                }
            case 5:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(813);
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    // ResultFieldFunction yields a scalar from the state instead of a tree.
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultFieldFunction(), ExecutorHolder.get());
                }
            // Any mode outside 1 to 5, such as 0 or 6, lands here.
            default:
                {
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(818);
                    GraphQLQueryExecutor.configureQuery(executor, query, queryId, null, sessionId, 40, limit, limit);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    return FutureChain.transform(executor.mGraphService.execute(request), new ResultModelFunctionK(), ExecutorHolder.get());
                }
        }
    }
}
