package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.lang.ref.SoftReference;

/**
 * Takes a reaction bubble off its container once it has shrunk away, and pools it for the next
 * reaction unless pooling is off.
 */
public final class ParticleRemovalListener extends AnimatorListenerAdapter {
    private final ReactionContainer container;
    private final ReactionParticleDrawable drawable;

    public ParticleRemovalListener(ReactionContainer container, ReactionParticleDrawable drawable) {
        this.container = container;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.drawable.ready = false;
        if (this.container.active.remove(this.drawable)) {
            ReactionConfig config = (ReactionConfig) ServiceLocator.getService(3, 32929, this.container.scope);
            if (!config.disablePooling) {
                this.container.particlePool.add(new SoftReference(this.drawable));
            }
        }
        this.container.invalidate();
    }
}
