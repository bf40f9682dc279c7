/*
 * Receives the outcome of the pages feed query. A success hands the screen data to the listener. A
 * failure is only reported through the loader's scope, and the listener hears nothing of it.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Takes the pages feed query's result: its screen goes to the listener, a failure is logged. */
public final class PagesFeedResultHandler implements FutureCallback {
    public final PagesFeedDataLoader loader;
    public final PagesFeedResultListener listener;

    public PagesFeedResultHandler(PagesFeedDataLoader loader, PagesFeedResultListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // A GraphQLResult is unwrapped to its state, and any other result is passed on as it is.
        // Null data never reaches the listener.
        Object screenData = result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result;
        if (screenData != null) {
            this.listener.onResult(screenData);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getService(1, 16967, this.loader.scope);
        if (reporter != null) {
            reporter.logException("pages_feed_data_loader", throwable);
        }
    }
}
