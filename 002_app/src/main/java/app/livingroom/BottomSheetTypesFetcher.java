/*
 * Fetches the supported bottom sheet types with a GraphQL query and hands the outcome to a
 * BottomSheetTypesCallback. The graph service client, the gate and the executor all come from the
 * ScopeSnapshot built in the constructor. GraphQLResultCallbackAdapter bridges the result future
 * to the callback.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQLQueryString;

import java.util.concurrent.ExecutorService;

public final class BottomSheetTypesFetcher {
    public ScopeSnapshot queryExecutor;

    private BottomSheetTypesFetcher(InjectorContext lp) {
        this.queryExecutor = new ScopeSnapshot(3, lp);
    }

    public static final BottomSheetTypesFetcher create(InjectorContext lp) {
        return new BottomSheetTypesFetcher(lp);
    }

    public final void fetchBottomSheetTypes(BottomSheetTypesCallback fetchResultCallback) {
        GraphQLQuery2 query = new GraphQLQueryString(922);
        query.putList("supported_bottom_sheet_types", UpsellBottomSheetTypes.getSupportedBottomSheetTypes());
        // The gate's answer decides whether the query also asks for the default collection.
        boolean isEnabled = ((SaveGates)ServiceLocator.get(2, 25385, this.queryExecutor)).isEnabled(false);
        query.putBoolean("shouldFetchDefaultCollection", isEnabled);
        GraphQLRequest graphQLRequest = GraphQLRequest.create(query);
        graphQLRequest.setFetchPolicy(CachePolicy4.FETCH_AND_FILL);
        // The callback is not run here; it runs later on the looked-up executor once the request
        // future completes.
        FutureCallbacks.addCallback(((GraphServiceClient)ServiceLocator.get(0, 27315, this.queryExecutor)).execute(graphQLRequest), new GraphQLResultCallbackAdapter(fetchResultCallback), (ExecutorService)ServiceLocator.get(1, 33958, this.queryExecutor));
    }
}
