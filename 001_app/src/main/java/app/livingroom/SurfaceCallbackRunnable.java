package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Run by the render thread when it takes up and when it lets go of a recycled surface texture:
 * the wrapped listener hears that the texture's content changed, as a TextureView would tell it.
 */
public final class SurfaceCallbackRunnable implements Runnable {
    public final RenderSurfaceListener listener;

    public SurfaceCallbackRunnable(RenderSurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SurfaceTexture surfaceTexture = this.listener.surfaceTexture;
        if (surfaceTexture != null) {
            this.listener.wrappedListener.onSurfaceTextureUpdated(surfaceTexture);
        }
    }
}
