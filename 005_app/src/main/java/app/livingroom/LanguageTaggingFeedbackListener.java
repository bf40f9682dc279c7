package app.livingroom;

import android.view.View;

public final class LanguageTaggingFeedbackListener implements View.OnClickListener {
    public final LanguageTaggingReveal reveal;

    public LanguageTaggingFeedbackListener(LanguageTaggingReveal reveal) {
        this.reveal = reveal;
    }

    /**
     * Redraws only this story, so its dismissed reveal goes. A context that is not an AdBreakController3 makes the cast throw.
     */
    @Override
    public final void onClick(View v) {
        ((AdBreakController3)this.reveal.context)
                .dispatchWithValues(new FeedProps[] {this.reveal.story});
    }
}
