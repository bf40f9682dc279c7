package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Callback for sub-reply subscriptions. Each successful result is wrapped in a SubReplyRunnable
 * and handed to the subscriber's executor, where it is parsed. Failures are dropped silently, with
 * no retry and no event.
 */
public final class SubReplySubscriber implements ResultCallback {
    public final FeedbackSubscriber feedbackSubscriber;

    public SubReplySubscriber(FeedbackSubscriber feedbackSubscriber) {
        this.feedbackSubscriber = feedbackSubscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.feedbackSubscriber.executor.execute(new SubReplyRunnable(this, (GSTModelShape1S0000000) obj));
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
