package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the review composer's result to the publish handler, and tells a loader's result sink that
 * its load failed.
 */
public final class ResultDispatcher {
    public final ReviewPublishHandler delegate;

    public ResultDispatcher(ReviewPublishHandler delegate) {
        this.delegate = delegate;
    }

    public static ResultDispatcher create(ServiceLocator locator) {
        return new ResultDispatcher(new ReviewPublishHandler());
    }

    /** A sink that is a FutureCallback hears the failure; any other sink is left alone. */
    public static void reportFailure(Object sink) {
        if (sink instanceof FutureCallback) {
            ((FutureCallback) sink).onFailure(new IllegalStateException("Loading failed"));
        }
    }
}
