package app.livingroom;

import android.view.SurfaceView;

/** Keeps protected video out of screenshots and recordings: its surface view is made secure. */
public final class ScreenCaptureBlocker implements Runnable {
    private final GrootPlayerCore core;

    public ScreenCaptureBlocker(GrootPlayerCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        if (core.heroPlayer.isProtectedContent() && core.playerView instanceof SurfaceView) {
            ((SurfaceView) core.playerView).setSecure(true);
        }
    }
}
