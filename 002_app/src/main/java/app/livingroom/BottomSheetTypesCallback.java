/*
 * Receives the outcome of a bottom sheet types fetch, either a result or the failure.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public interface BottomSheetTypesCallback {
    void onResult(GraphQLResult graphQLResult);

    void onFailure(Throwable throwable);
}
