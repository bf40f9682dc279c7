/*
 * Click listener that captures the attachment's log context, props, CTA flag and two helpers when
 * it is built. On every click it passes them, with the clicked view, to
 * CoverPhotoShareComponent.bindFooter.
 */
package app.livingroom;

import android.view.View;

public final class AttachmentClickListener implements View.OnClickListener {
    public final boolean hasCta;
    public final ActionHandler3 feedProps;
    public final LogContext logContext;
    public final HeaderActorClickHelper eventDispatcher;
    public final ClickHandlerRegistry clickRegistry;
    public final FeedProps storyProps;

    public AttachmentClickListener(LogContext logContext2, ActionHandler3 feedProps2, FeedProps storyProps3, boolean hasCta2, ClickHandlerRegistry clickRegistry2, HeaderActorClickHelper eventDispatcher2) {
        this.logContext = logContext2;
        this.feedProps = feedProps2;
        this.storyProps = storyProps3;
        this.hasCta = hasCta2;
        this.clickRegistry = clickRegistry2;
        this.eventDispatcher = eventDispatcher2;
    }

    @Override
    public final void onClick(View view) {
        // The arguments follow a different order from the constructor: the clicked view sits
        // between the story props and the CTA flag.
        CoverPhotoShareComponent.bindFooter(this.logContext, this.feedProps, this.storyProps, view, this.hasCta, this.clickRegistry, this.eventDispatcher);
    }
}
