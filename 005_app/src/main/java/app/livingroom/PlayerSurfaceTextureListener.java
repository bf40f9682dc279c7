package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/** Gives a core's player the surface of its texture view when it is made, and takes it back when it goes. */
public final class PlayerSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    private final GrootPlayerCore core;
    private Surface surface;

    public PlayerSurfaceTextureListener(GrootPlayerCore core) {
        this.core = core;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (core.playerView instanceof StickyTextureView) {
            return;
        }
        surface = new Surface(texture);
        core.heroPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    /** A surface kept for reuse, or a sticky view's, survives; any other is released. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (core.reuseSurfaceOnDetach.get() || core.playerView instanceof StickyTextureView) {
            return false;
        }
        core.heroPlayer.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        core.callback.onSurfaceLost();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
