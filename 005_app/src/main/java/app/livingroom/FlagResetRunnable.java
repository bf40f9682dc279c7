/*
 * Clears the synchronizer's animating flag; FrameInvalidator runs it on the frame after a start,
 * after which canInvalidate depends only on the 300 ms window.
 */
package app.livingroom;

public final class FlagResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.animation.FacecastAnimationSynchronizer$1";
    public final AnimationSynchronizer synchronizer;

    public FlagResetRunnable(AnimationSynchronizer animationSynchronizer) {
        this.synchronizer = animationSynchronizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.synchronizer.animating = false;
    }
}
