package app.livingroom;

/**
 * Hears the count subscriptions of a FeedbackSubscriber: each result tells its change listener, on
 * the executor, that the feedback changed. Failures are not handled.
 */
public final class CountCallbackHolder implements ResultCallback {
    private FeedbackSubscriber feedbackSubscriber;

    public final ResultCallback create(FeedbackSubscriber feedbackSubscriber) {
        this.feedbackSubscriber = feedbackSubscriber;
        return this;
    }

    @Override
    public final void onSuccess(Object obj) {
        Runnable changeListener = this.feedbackSubscriber.changeListener;
        if (obj != null && changeListener != null) {
            this.feedbackSubscriber.executor.execute(changeListener);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
