package app.livingroom;

import com.facebook.inject.MultiAssistedProvider;

/**
 * Renders a feedback screen's comments as they change: each change the composer or the live
 * subscriptions report goes through fetchFunction into the screen.
 */
public final class FeedbackSubscription extends AnimationFeedbackSubscription implements PropsListener {
    public final MultiAssistedProvider provider;
    public final FetchFunction fetchFunction;

    public FeedbackSubscription(MultiAssistedProvider provider, FetchFunction fetchFunction) {
        this.provider = provider;
        this.fetchFunction = fetchFunction;
    }

    /** The screen's own bound feedback: what the subscriptions' changes apply to. */
    public FeedProps feedbackProps;

    @Override
    public final void onFeedbackPropsChanged(FeedProps feedbackProps) {
        this.feedbackProps = feedbackProps;
    }
}
