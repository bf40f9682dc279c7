package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Fetches a feedback by id for the comment composer. The feedback is read from the context's
 * feedback cache; a feedback not in the cache is reported to the callback as a failure.
 */
public final class FeedbackFetcher extends MediaAttachmentLoader {
    public final InjectorContext injectorContext;

    public FeedbackFetcher(InjectorContext injectorContext) {
        super(injectorContext);
        this.injectorContext = injectorContext;
    }

    public void fetch(String feedbackId, FutureCallback callback) {
        GraphQLFeedback feedback = FeedbackCache.getInstance(this.injectorContext).get(feedbackId);
        if (feedback != null) {
            callback.onSuccess(feedback);
        } else {
            callback.onFailure(new IllegalStateException("No feedback for id " + feedbackId));
        }
    }
}
