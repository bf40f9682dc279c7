package app.livingroom;

import android.animation.ValueAnimator;

/**
 * Times one slide of a carousel page: once started, it reports the slide's progress from 0 to 1
 * over its duration to its listener. Stopping cancels the slide.
 */
public final class SlideTimer {
    public final SlideListener listener;
    public final long durationMs;
    private ValueAnimator animator;

    public SlideTimer(SlideListener listener, long durationMs) {
        this.listener = listener;
        this.durationMs = durationMs;
    }

    public final void start() {
        stop();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(this.durationMs);
        animator.addUpdateListener(animation -> this.listener.onSlideProgress((Float) animation.getAnimatedValue()));
        this.animator = animator;
        animator.start();
    }

    public final void stop() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }
}
