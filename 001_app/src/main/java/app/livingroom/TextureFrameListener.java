/*
 * Forwards frames from two sources to one texture listener: the surface texture's own callback,
 * and onFrame, which replays the surface last seen.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Passes each new frame of a surface texture on to its texture listener.
 */
public final class TextureFrameListener implements FrameListener, SurfaceTexture.OnFrameAvailableListener {
    public final TextureListener textureListener;
    private SurfaceTexture lastSurface;

    public TextureFrameListener(TextureListener textureListener) {
        this.textureListener = textureListener;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.lastSurface = surfaceTexture;
        this.textureListener.onTextureUpdated(surfaceTexture);
    }

    @Override
    public final void onFrame() {
        this.textureListener.onTextureUpdated(this.lastSurface);
    }
}
