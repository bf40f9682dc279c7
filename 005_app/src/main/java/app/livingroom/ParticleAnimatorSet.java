package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.Collections;

/**
 * The animators of one reaction particle, and the sets that play them: translationSet rises and
 * drifts it in, forwardSet grows and fades it, reverseSet grows it and scales it back down.
 */
public final class ParticleAnimatorSet {
    public final AnimatorList animatorList = new AnimatorList();
    public final ObjectAnimator riseAnimator;
    public final ObjectAnimator driftAnimator;
    public final ObjectAnimator alphaAnimator;
    public final ObjectAnimator idleAnimator;
    public final ObjectAnimator growAnimator;
    public final ObjectAnimator fadeAnimator;
    public final ObjectAnimator scaleAnimator;
    public AnimatorSet forwardSet;
    public AnimatorSet reverseSet;
    public AnimatorSet translationSet;
    public boolean reversed;
    public int startX;
    public int startY;

    /** The animators join the particle's own list, and allAnimators too when it is given. */
    public ParticleAnimatorSet(AnimatorList allAnimators, ObjectAnimator riseAnimator, ObjectAnimator driftAnimator, ObjectAnimator alphaAnimator, ObjectAnimator idleAnimator, ObjectAnimator growAnimator, ObjectAnimator fadeAnimator, ObjectAnimator scaleAnimator) {
        this.riseAnimator = riseAnimator;
        this.driftAnimator = driftAnimator;
        this.alphaAnimator = alphaAnimator;
        this.idleAnimator = idleAnimator;
        this.growAnimator = growAnimator;
        this.fadeAnimator = fadeAnimator;
        this.scaleAnimator = scaleAnimator;
        Collections.addAll(this.animatorList, riseAnimator, driftAnimator, alphaAnimator, idleAnimator, growAnimator, fadeAnimator, scaleAnimator);
        if (allAnimators != null) {
            allAnimators.addAll(this.animatorList);
        }
    }
}
