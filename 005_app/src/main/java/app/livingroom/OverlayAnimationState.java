/*
 * Animation state shared through a per-story ArAdsStyleHolder. state moves 0, then 1 (scaled),
 * then 2 (faded) via listeners on the animators built here. animator holds the running set so
 * unmount can pause it. viewRef is weak, so the cached holder does not keep a mounted view alive.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class OverlayAnimationState {
    public Animator animator;
    public int state;
    public WeakReference<ArAdsOverlayView> viewRef;

    /**
     * Fades the view's alpha from 1 to 0 over 300 ms after a delay of j ms, and sets state to 2
     * when the fade starts.
     */
    public static Animator createFadeAnimator(OverlayAnimationState overlayAnimationState, ArAdsOverlayView arAdsOverlayView, long j) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setFloatValues(1.0f, 0.0f);
        objectAnimator.setDuration(300);
        objectAnimator.setTarget(arAdsOverlayView);
        objectAnimator.setPropertyName("alpha");
        objectAnimator.addListener(new AnimationStateListener2(overlayAnimationState, 2));
        animatorSet.play(objectAnimator);
        animatorSet.setStartDelay(j);
        return animatorSet;
    }

    /**
     * Scales scaleX and scaleY together from f to f2 over j ms; for example, (1.0, 0.5, 300)
     * halves the view over 300 ms.
     */
    public static Animator createScaleAnimator(View view, float f, float f2, long j) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setFloatValues(f, f2);
        objectAnimator.setDuration(j);
        objectAnimator.setTarget(view);
        objectAnimator.setPropertyName("scaleX");
        ObjectAnimator objectAnimator2 = new ObjectAnimator();
        objectAnimator2.setFloatValues(f, f2);
        objectAnimator2.setDuration(j);
        objectAnimator2.setTarget(view);
        objectAnimator2.setPropertyName("scaleY");
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        return animatorSet;
    }
}
