package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Takes a rising reaction off its view once its last animator ends, and pools it for reuse.
 */
public final class ParticleEndListener extends AnimatorListenerAdapter {
    private final ReactionParticleView view;
    private final ReactionParticle particle;

    public ParticleEndListener(ReactionParticleView view, ReactionParticle particle) {
        this.view = view;
        this.particle = particle;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.view.particles.contains(this.particle)) {
            ReactionParticleView.recycleParticle(this.view, this.particle);
            this.view.invalidate();
        }
    }
}
