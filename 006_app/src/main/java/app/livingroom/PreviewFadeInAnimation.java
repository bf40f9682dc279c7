/*
 * Sets a 400 ms duration and the controller's decelerate interpolator; target values and start are
 * left to the caller.
 */
package app.livingroom;

import android.view.ViewPropertyAnimator;

public final class PreviewFadeInAnimation implements PreviewAnimator {
    @Override
    public ViewPropertyAnimator applyAnimation(ViewPropertyAnimator animator) {
        return animator.setDuration(400).setInterpolator(MediaPreviewController2.DECELERATE_INTERPOLATOR);
    }
}
