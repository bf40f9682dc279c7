package app.livingroom;

import android.animation.ValueAnimator;

/** Drives a panorama controller's field of view for touch gestures, animated over time. */
public final class TouchController {
    public final PanoramaViewController controller;
    private ValueAnimator fovAnimator;

    public TouchController(PanoramaViewController controller) {
        this.controller = controller;
    }

    /** Moves the field of view from where it is to fov over durationMs milliseconds. */
    public final void animateFov(float fov, int durationMs) {
        if (this.fovAnimator != null) {
            this.fovAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.controller.getFov(), fov);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                TouchController.this.controller.setFov((Float) animation.getAnimatedValue());
            }
        });
        this.fovAnimator = animator;
        animator.start();
    }
}
