/*
 * Callback for count subscriptions. Each successful result is wrapped in a CommentCountRunnable
 * and handed to the subscriber's executor, where it is parsed. Failures are dropped silently, with
 * no retry and no event.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentCountSubscriber implements ResultCallback {
    public final FeedbackSubscriber feedbackSubscriber;

    public CommentCountSubscriber(FeedbackSubscriber feedbackSubscriber) {
        this.feedbackSubscriber = feedbackSubscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.feedbackSubscriber.executor.execute(new CommentCountRunnable(this, (GSTModelShape1S0000000) obj));
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
