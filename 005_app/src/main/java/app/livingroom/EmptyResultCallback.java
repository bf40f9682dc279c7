/*
 * Result callback whose outcomes the caller does not act on: failures are ignored and a success is
 * only checked for a missing value.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class EmptyResultCallback
implements ResultCallback {
    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult)result;
        if (graphQLResult == null || ((ResultBase)(Object)graphQLResult).value == null) {
            new Throwable("Empty result received");
        }
    }
}
