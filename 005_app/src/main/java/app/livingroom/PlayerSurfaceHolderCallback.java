package app.livingroom;

import android.view.SurfaceHolder;

/** Gives a core's player the surface of its surface view while the surface exists. */
public final class PlayerSurfaceHolderCallback implements SurfaceHolder.Callback {
    private final GrootPlayerCore core;

    public PlayerSurfaceHolderCallback(GrootPlayerCore core) {
        this.core = core;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        core.heroPlayer.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        core.heroPlayer.setSurface(null);
        core.callback.onSurfaceLost();
    }
}
