package app.livingroom;

import android.view.Choreographer;

/**
 * A callback posted to the Choreographer for the next frame. While paused it lets frames pass;
 * subclasses do their per-frame work in {@link #onFrame}. One shared instance serves the feed's
 * video components.
 */
public class FrameCallback implements Choreographer.FrameCallback {
    public static FrameCallback instance;
    public boolean paused;

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    /** The view it drew for has stopped rendering: frames pass until the next resume. */
    public void onRenderStopped() {
        pause();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!this.paused) {
            onFrame(frameTimeNanos);
        }
    }

    public void onFrame(long frameTimeNanos) {
    }
}
