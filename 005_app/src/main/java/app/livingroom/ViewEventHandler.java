/*
 * Reacts to rich document events: on the dismissed type it records on the fragment that the
 * outgoing animation finished, then dismisses the dialog only when BTK() allows it.
 */
package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** When the swipe-to-dismiss layout has finished sliding out, the carousel's dialog goes away. */
public final class ViewEventHandler extends ViewEventSubscriber {
    public final InstantArticlesCarouselDialogFragment fragment;

    public ViewEventHandler(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        if (VisibilityState2.DISMISSED_STATE.equals(((RichDocumentEvent) event).type)) {
            // Set even when the dismissal below does not happen.
            fragment.outgoingAnimationCompleted = true;
            if (fragment.BTK()) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
