package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Once a page's popover is dismissed, the carousel may show its swipe hint. */
public final class PageEventHandler extends PageEventSubscriber {
    public final InstantArticlesCarouselDialogFragment fragment;

    public PageEventHandler(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        if (VisibilityState2.POPOVER_DISMISSED.equals(((RichDocumentEvent) event).type)) {
            fragment.maybeShowSwipeNudge();
        }
    }
}
