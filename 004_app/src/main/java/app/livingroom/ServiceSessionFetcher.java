/*
 * Requests a page of items sized to the device screen and reads the nodes and page info from one
 * connection in the response. The static create method builds the instance around a ScopeSnapshot
 * of the given InjectorContext. buildQuery uses that snapshot to get screen metrics from
 * ServiceLocator on each call. parseResult returns null when the result, its value or the
 * connection is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ServiceSessionFetcher implements ColorScheme {
    /**
     * Holds the injector scope captured at construction; buildQuery passes it to
     * ServiceLocator.get so the lookup runs in that scope.
     */
    private ScopeSnapshot sessionBinding;

    private ServiceSessionFetcher(InjectorContext injectorContext) {
        this.sessionBinding = new ScopeSnapshot(0, injectorContext);
    }

    public static final ServiceSessionFetcher create(InjectorContext injectorContext) {
        return new ServiceSessionFetcher(injectorContext);
    }

    public final PageResult parseResult(GraphQLResult result, Object obj) {
        if (result != null) {
            Object value = ((ReactionDataResult) result).value;
            if (value != null) {
                GraphQLModel model = (GSTModelShape1S0000000) value;
                GSTModelShape1S0000000 connection = model.getModelField(1077251343, GSTModelShape1S0000000.class, 487752274);
                if (connection != null) {
                    Object pageInfo = connection.A8h(131);
                    // The list from getModelListField goes in unchecked, so a null or empty list
                    // still produces a PageResult.
                    return new PageResult(((GraphQLModel) connection).getModelListField(104993457, GSTModelShape1S0000000.class, 855846932), GraphQLPageInfo.A03((TreeModel) pageInfo, -1121199273, 476), GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157), GraphQLPageInfo.A06((TreeModel) pageInfo, -1121199273, 101), GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
                }
            }
        }
        // Null here, not PageResult.EMPTY, so callers must check for it.
        return null;
    }

    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object obj) {
        ScreenMetrics3 screenMetrics = (ScreenMetrics2) ServiceLocator.get(10249, this.sessionBinding);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(806);
        query.A0E(params.pageSize, 10);
        query.A0H(params.afterCursor, 40);
        // The screen width is read again on every buildQuery call rather than stored on the
        // instance.
        query.A0E(screenMetrics.getScreenWidth(), 49);
        query.A0E(1, 38);
        return query;
    }
}
