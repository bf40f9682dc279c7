package app.livingroom;

/**
 * Tells its listener when a photo viewer's running animation ends.
 */
public final class AnimationTracker {
    public Runnable listener;

    public final void onAnimationEnd() {
        Runnable current = this.listener;
        if (current != null) {
            current.run();
        }
    }
}
