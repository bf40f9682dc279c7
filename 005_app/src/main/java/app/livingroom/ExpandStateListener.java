/*
 * Fades the HeaderAnimator's button on state events. Expanded states call animateAlpha with 1,
 * which fades it out; any other state calls it with 0, which fades it in. The animating flag lets
 * only the first event of a sequence act, until an ended event clears the flag.
 */
package app.livingroom;

import android.animation.Animator;

public final class ExpandStateListener extends EventSubscriber2 {
    public final HeaderAnimator footer;

    public ExpandStateListener(HeaderAnimator headerAnimator) {
        this.footer = headerAnimator;
    }

    @Override
    public final void onEvent(Event event) {
        StateEvent stateEvent = (StateEvent) event;
        ScrollEvent scrollEvent = stateEvent.scroll;
        HeaderAnimator headerAnimator = this.footer;
        if (!headerAnimator.animating) {
            headerAnimator.animating = true;
            if (scrollEvent.equals(ScrollEvent.FIRST_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.SECOND_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.THIRD_EXPANDED_STATE)) {
                HeaderAnimator.animateAlpha(headerAnimator, 1, (Animator.AnimatorListener) null);
            } else {
                HeaderAnimator.animateAlpha(headerAnimator, 0, (Animator.AnimatorListener) null);
            }
        }
        // Cleared after the check above, so the next event starts a new animation.
        if (stateEvent.ended) {
            this.footer.animating = false;
        }
    }
}
