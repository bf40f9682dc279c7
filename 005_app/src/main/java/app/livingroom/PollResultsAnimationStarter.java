/*
 * When a preceding animator ends, starts the bar-width animation for a two-option poll. Each
 * option's secondary bar moves over 300 ms from 0 (if it is the selected option) or 100 (if not)
 * to its display percentage. ResultsAnimationListener takes over from there.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

public final class PollResultsAnimationStarter implements Animator.AnimatorListener {
    public final PollStickerView owner;

    public PollResultsAnimationStarter(PollStickerView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PollResults pollState = owner.pollState;
        // A poll with any number of options other than two gets no animation.
        if (pollState == null || pollState.options == null
                || owner.pollState.options.size() != 2) {
            return;
        }

        LinearLayout layout = (LinearLayout) ((PollOptionView) owner.pollState.options.get(0)).secondaryBarView.getParent();
        // Turns off dividers in the bars' shared parent (0 is SHOW_DIVIDER_NONE). The parent must
        // be a LinearLayout, or the cast fails.
        layout.setShowDividers(0);

        // Example: with option 0 selected at 40% and option 1 at 60%, the bars go from 0 to 40 and
        // from 100 to 60.
        BarWidthAnimation barWidthAnimation =
                new BarWidthAnimation(
                        ((PollOptionView) owner.pollState.options.get(0)).secondaryBarView,
                        ((PollOptionView) owner.pollState.options.get(1)).secondaryBarView,
                        ((PollOptionView) owner.pollState.options.get(0)).isSelected ? 0.0f : 100.0f,
                        ((PollOptionView) owner.pollState.options.get(1)).isSelected ? 0.0f : 100.0f,
                        ((PollOptionView) owner.pollState.options.get(0)).percent,
                        ((PollOptionView) owner.pollState.options.get(1)).percent);

        barWidthAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        barWidthAnimation.setDuration(300L);
        barWidthAnimation.setAnimationListener(
                new ResultsAnimationListener(owner));
        // The overlay view only drives the frames. The bars change through setViewWeight, and the
        // overlay's transformation is left untouched.
        owner.overlayView.startAnimation(barWidthAnimation);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // no-op
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // no-op
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // no-op
    }
}
