/*
 * Applies exactly the same duration and interpolator as PreviewFadeInAnimation.
 */
package app.livingroom;

import android.view.ViewPropertyAnimator;

public final class PreviewFadeOutAnimation implements PreviewAnimator {
    @Override
    public ViewPropertyAnimator applyAnimation(ViewPropertyAnimator animator) {
        return animator.setDuration(400).setInterpolator(MediaPreviewController2.DECELERATE_INTERPOLATOR);
    }
}
