/*
 * Adapts a Guava future callback to RequestListener. A successful result that is a GraphQLResult
 * is unwrapped to its value, and any other result is passed on as it is. A failure goes straight
 * to onQuestionsFailed.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the questions query's outcome to the request listener. */
public final class RequestFutureCallback implements FutureCallback {
    public final RequestListener listener;

    public RequestFutureCallback(RequestListener requestListener) {
        this.listener = requestListener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.onQuestionsLoaded(result instanceof GraphQLResult ? ((GraphQLResult) result).value : result);
    }

    @Override
    public final void onFailure(Throwable failure) {
        this.listener.onQuestionsFailed(failure);
    }
}
