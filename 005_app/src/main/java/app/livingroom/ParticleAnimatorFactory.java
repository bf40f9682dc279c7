package app.livingroom;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * What the animators of rising reaction particles are made with: their interpolators, the
 * reaction config and the random draws. Kept, every animator made goes into animatorList.
 */
public final class ParticleAnimatorFactory {
    public final TimeInterpolator riseInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator driftInterpolator = new AccelerateDecelerateInterpolator();
    public final TimeInterpolator fadeInterpolator = new LinearInterpolator();
    public final TimeInterpolator scaleInterpolator = new OvershootInterpolator();
    public final ReactionConfig config;
    public final RandomSource random = new RandomSource();
    public final AnimatorList animatorList;

    public ParticleAnimatorFactory(APAProviderShape0S0000000 provider, boolean keepAnimators) {
        this.config = ReactionConfig.getInstance(provider);
        this.animatorList = keepAnimators ? new AnimatorList() : null;
    }
}
