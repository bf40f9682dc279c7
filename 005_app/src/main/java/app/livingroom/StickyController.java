package app.livingroom;

/**
 * Follows the list under a jump-to-top button: once the list is back at its first item, the
 * button has nothing left to do and goes, as after a click.
 */
public final class StickyController extends StickyControllerBase {
    public final HeaderAnimator animator;

    public StickyController(HeaderAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onEvent(Event event) {
        HeaderAnimator animator = this.animator;
        animator.animStartY += ((ScrollEvent) event).dy;
        if (animator.layoutManager.findFirstVisibleItemPosition() == 0) {
            ((EventBus2) animator.eventBus).unregister(animator.feedbackAdapter);
            ((EventBus2) animator.eventBus).unregister(animator.stateListener);
            HeaderAnimator.animateAlpha(animator, 1, new AnimationEndListener(animator));
        }
    }
}
