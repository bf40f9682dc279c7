/*
 * Adapts a generic ResultCallback to a BottomSheetTypesCallback. A success value is cast to
 * GraphQLResult and passed to onResult, and a failure is passed to onFailure; both are dropped
 * when no callback was given.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class GraphQLResultCallbackAdapter implements ResultCallback {
    public final BottomSheetTypesCallback callback;

    public GraphQLResultCallbackAdapter(BottomSheetTypesCallback fetchResultCallback) {
        this.callback = fetchResultCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        // A success value of any other type throws ClassCastException here.
        GraphQLResult graphQLResult = (GraphQLResult)object;
        BottomSheetTypesCallback fetchResultCallback = this.callback;
        if (fetchResultCallback != null) {
            fetchResultCallback.onResult(graphQLResult);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        BottomSheetTypesCallback fetchResultCallback = this.callback;
        if (fetchResultCallback != null) {
            fetchResultCallback.onFailure(throwable);
        }
    }
}
