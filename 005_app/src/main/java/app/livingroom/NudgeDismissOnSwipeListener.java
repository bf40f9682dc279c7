package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * A swipe to another page while the swipe hint is up ends the hint: it is not counted as seen or
 * dismissed, and this listener stops listening.
 */
public final class NudgeDismissOnSwipeListener extends CarouselPageChangeListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final int dismissCount;

    public NudgeDismissOnSwipeListener(InstantArticlesCarouselDialogFragment fragment, int dismissCount) {
        this.fragment = fragment;
        this.dismissCount = dismissCount;
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.dotIndicator != null) {
            fragment.dotIndicator.removeCallbacks(fragment.nudgeRunnable);
        }
        if (fragment.pageChangeListeners != null) {
            fragment.pageChangeListeners.listeners.remove(this);
        }
    }
}
