/*
 * Function used with FutureChain.transform to wrap a GraphQL result in GraphQLResultHolder. A null
 * result becomes a holder of null, so callbacks always receive a holder.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

public final class ResultWrapFunction2 implements Function {
    public final boolean mIsPrefetch;

    public ResultWrapFunction2(boolean isPrefetch) {
        this.mIsPrefetch = isPrefetch;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLResult graphQLResult = (GraphQLResult) input;
        return graphQLResult == null ? new GraphQLResultHolder(null) : new GraphQLResultHolder(graphQLResult);
    }
}
