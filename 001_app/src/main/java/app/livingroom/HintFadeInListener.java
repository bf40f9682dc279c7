/*
 * Second stage of the hint animation. It makes the view visible as the fade-in starts, and when
 * the fade-in ends it fades the view back to transparent with a HintFadeOutListener attached.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

public final class HintFadeInListener
extends AnimatorListenerAdapter {
    public final HintViewAnimator owner;

    public HintFadeInListener(HintViewAnimator hintViewAnimator) {
        this.owner = hintViewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((TextView)this.owner.viewHolder.get()).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Fade the hint back out after the configured delay
        ViewPropertyAnimator viewPropertyAnimator = ((TextView)this.owner.viewHolder.get()).animate().alpha(0.0f).setDuration(this.owner.timing.durationMs).setStartDelay(this.owner.timing.startDelayMs);
        if (this.owner.fadeInListener == null) {
            this.owner.fadeInListener = new HintFadeOutListener(this.owner);
        }
        viewPropertyAnimator.setListener(this.owner.fadeInListener).start();
    }
}
