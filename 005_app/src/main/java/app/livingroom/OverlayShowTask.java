package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Plays the card-out animation: the thumbnail shrinks from full size to a card, and the overlay
 * keeps the animator so a show during a running animation leaves it alone.
 */
public final class OverlayShowTask implements Runnable {
    private static final float CARD_SCALE = 0.8f;
    private static final long DURATION_MS = 300L;
    public final CardOutOverlay overlay;

    public OverlayShowTask(CardOutOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        ImageView thumbnail = this.overlay.thumbnail;
        AnimatorSet animator = new AnimatorSet();
        Animator scaleX = ObjectAnimator.ofFloat(thumbnail, View.SCALE_X, 1.0f, CARD_SCALE);
        Animator scaleY = ObjectAnimator.ofFloat(thumbnail, View.SCALE_Y, 1.0f, CARD_SCALE);
        animator.playTogether(scaleX, scaleY);
        animator.setDuration(DURATION_MS);
        this.overlay.animator = animator;
        animator.start();
    }
}
