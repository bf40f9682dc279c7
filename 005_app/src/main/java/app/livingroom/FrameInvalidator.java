package app.livingroom;

import android.view.Choreographer;

public final class FrameInvalidator implements Choreographer.FrameCallback {
    public final AnimationSynchronizer synchronizer;

    public FrameInvalidator(AnimationSynchronizer animationSynchronizer) {
        this.synchronizer = animationSynchronizer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Fires on the next frame after a start and clears the animating flag. canInvalidate then
        // defers only until 300 ms past the start.
        AnimationSynchronizer animationSynchronizer = this.synchronizer;
        animationSynchronizer.mainThreadExecutor.execute(animationSynchronizer.resetAnimatingRunnable);
    }
}
