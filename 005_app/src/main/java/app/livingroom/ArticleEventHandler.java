/*
 * Subscribes to rich document events but acts only on CLOSED ones, which dismiss the carousel's
 * swipe layout.
 */
package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** An article that asks to close closes the whole carousel. */
public final class ArticleEventHandler extends ArticleEventSubscriber {
    public final InstantArticlesCarouselDialogFragment fragment;

    public ArticleEventHandler(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        // With no swipe layout the event is ignored, and closeCalled is left unset.
        if (VisibilityState2.CLOSED.equals(((RichDocumentEvent) event).type) && fragment.swipeToDismissLayout != null) {
            fragment.closeCalled = true;
            fragment.swipeToDismissLayout.dismiss();
        }
    }
}
