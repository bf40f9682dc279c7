/*
 * Adapts a GraphQL query outcome to a GroupSearchListener. The result's value is parsed by
 * GroupTokenFetcher.parseGroupTokens into a token list, and any failure becomes a bare onError
 * call with the throwable dropped.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupQueryCallback extends FailureHandler {
    public final GroupSearchListener listener;

    public GroupQueryCallback(GroupSearchListener groupSearchListener) {
        this.listener = groupSearchListener;
    }

    public final void onResult(Object graphQLResult) {
        this.listener.onResults(GroupTokenFetcher.parseGroupTokens((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).value));
    }

    public final void handleFailure(Throwable th) {
        this.listener.onError();
    }
}
