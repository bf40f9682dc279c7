package app.livingroom;

import android.view.View;

/**
 * Runs on the main thread: keeps the screen on while the controller's video is shown playing, and
 * lets it go off again once it stops.
 */
public final class VisibilityRunnable implements Runnable {
    public final VideoPlaybackController controller;
    public final boolean visible;

    public VisibilityRunnable(VideoPlaybackController controller, boolean visible) {
        this.controller = controller;
        this.visible = visible;
    }

    public VisibilityRunnable(PlaybackEventListener listener) {
        this(listener.playerController, true);
    }

    @Override
    public final void run() {
        View view = controller.view;
        if (view != null) {
            view.setKeepScreenOn(visible);
        }
    }
}
