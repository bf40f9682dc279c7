/*
 * Finishes the poll results animation. When the bar-width animation starts, each option gets its
 * color. When it ends, the options are rebound and every option's bar fades in together from
 * transparent over 150 ms, with a PollAnimatorListener attached to the set.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public final class ResultsAnimationListener implements Animation.AnimationListener {
    public final PollStickerView owner;

    public ResultsAnimationListener(PollStickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Colors are applied at the start, so they are already in place while the widths change.
        if (owner.pollState != null) {
            for (int i = 0; i < owner.pollState.options.size(); i++) {
                PollStickerView.applyOptionColor(owner,
                        (PollOptionView) owner.pollState.options.get(i));
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // bindPollOptions runs even when pollState is null, but the fade runs only when there is a
        // poll state.
        PollStickerView.bindPollOptions(owner);
        if (owner.pollState != null) {
            // A fresh animator set is built each run. Listeners are removed before cancel(),
            // because cancel() would otherwise notify the previous PollAnimatorListener.
            if (owner.resultsAnimatorSet != null) {
                owner.resultsAnimatorSet.removeAllListeners();
                owner.resultsAnimatorSet.cancel();
            }

            // The set is kept on the owner so the next run can find and cancel it.
            owner.resultsAnimatorSet = new AnimatorSet();

            ArrayList<Animator> animators = new ArrayList<>();
            for (PollOptionView pollOption : (List<PollOptionView>) owner.pollState.options) {
                animators.add(
                        ObjectAnimator.ofFloat(pollOption.barView, "alpha",
                                0.0f, 1.0f).setDuration(150L));
            }

            owner.resultsAnimatorSet.playTogether(animators);
            owner.resultsAnimatorSet.setInterpolator(owner.fadeInterpolator);
            owner.resultsAnimatorSet.addListener(
                    new PollAnimatorListener(owner));
            owner.resultsAnimatorSet.start();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
