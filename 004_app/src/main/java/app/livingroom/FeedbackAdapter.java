package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Joins a feedback footer's buttons to the story it is bound to: clicks go to the delegate with the
 * story's feed props. data is the feedback the footer shows, null when nothing is bound.
 */
public final class FeedbackAdapter {
    public final APAProviderShape0S0000000 componentToProps;
    public final FeedbackDelegate delegate;
    public final FeedbackBinder binder;
    public final ReactionsFooterView footerView;
    public final Integer displayMode;
    public FeedProps feedProps;
    public Object data;

    public FeedbackAdapter(APAProviderShape0S0000000 componentToProps, FeedbackDelegate delegate, FeedbackBinder binder, ReactionsFooterView footerView, Integer displayMode) {
        this.componentToProps = componentToProps;
        this.delegate = delegate;
        this.binder = binder;
        this.footerView = footerView;
        this.displayMode = displayMode;
    }

    public final void onButtonClicked(ReactionAction action) {
        if (this.feedProps != null) {
            this.delegate.onFooterButtonClicked(action, this.feedProps);
        }
    }
}
