package app.livingroom;

import java.util.ArrayList;
import java.util.Set;

/** Hands each update of a feedback's live like subscription to the observers of that feedback id. */
public final class FeedbackCacheCallback implements ResultCallback6 {
    private final FeedbackSubscriptionCache cache;
    private final String feedbackId;

    public FeedbackCacheCallback(FeedbackSubscriptionCache cache, String feedbackId) {
        this.cache = cache;
        this.feedbackId = feedbackId;
    }

    @Override
    public final void onResult(Object result) {
        Set observers = (Set) this.cache.observers.get(this.feedbackId);
        if (observers != null) {
            // A copy, so an observer that leaves while being told does not break the loop.
            for (Object observer : new ArrayList<>(observers)) {
                ((FeedbackObserver) observer).onFeedbackUpdated(result);
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
