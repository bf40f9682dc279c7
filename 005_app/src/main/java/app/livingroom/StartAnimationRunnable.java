/*
 * Runs the start of an animation for AnimationSynchronizer. It sets animating to true and records
 * the clock time as the start. It then posts a frame callback, created once and reused afterwards,
 * that will clear the flag on the next frame. Choreographer.getInstance returns the calling
 * thread's choreographer, so the callback fires on the thread that runs this.
 */
package app.livingroom;

import android.view.Choreographer;

public final class StartAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.animation.FacecastAnimationSynchronizer$3";
    public final AnimationSynchronizer synchronizer;

    public StartAnimationRunnable(AnimationSynchronizer animationSynchronizer) {
        this.synchronizer = animationSynchronizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.synchronizer.animating = true;
        this.synchronizer.animationStartTime = this.synchronizer.clock.now();
        AnimationSynchronizer animationSynchronizer = this.synchronizer;
        Choreographer choreographer = Choreographer.getInstance();
        if (animationSynchronizer.frameCallback == null) {
            animationSynchronizer.frameCallback = new FrameInvalidator(animationSynchronizer);
        }
        choreographer.postFrameCallback(animationSynchronizer.frameCallback);
    }
}
