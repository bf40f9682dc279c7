package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once a reaction bubble has grown, takes its grown size as its width, so that its background
 * keeps its full size as the bubble shrinks.
 */
public final class ParticleSizeListener extends AnimatorListenerAdapter {
    private final ReactionParticleDrawable drawable;

    public ParticleSizeListener(ReactionParticleDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.drawable.width = this.drawable.getSize();
    }
}
