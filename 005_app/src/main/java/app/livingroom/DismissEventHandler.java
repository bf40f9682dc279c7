package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** A dismiss posted on the rich document bus closes the carousel as its close button does. */
public final class DismissEventHandler extends EventSubscriberBase {
    public final InstantArticlesCarouselDialogFragment fragment;

    public DismissEventHandler(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return RichDocumentEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (VisibilityState2.DISMISSED.equals(((RichDocumentEvent) event).type) && fragment.swipeToDismissLayout != null) {
            fragment.closeCalled = true;
            fragment.swipeToDismissLayout.dismiss();
        }
    }
}
