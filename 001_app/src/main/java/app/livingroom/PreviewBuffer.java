package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * The preview pipe's input: the surface texture the camera writes into. It releases the texture
 * itself only when it owns it; otherwise the texture's keeper does.
 */
public final class PreviewBuffer {
    public final SurfaceTexture texture;
    public final boolean ownsTexture;
    public volatile boolean released;

    public PreviewBuffer(SurfaceTexture texture, boolean ownsTexture) {
        this.texture = texture;
        this.ownsTexture = ownsTexture;
    }

    public void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.texture.setOnFrameAvailableListener(null);
        if (this.ownsTexture) {
            this.texture.release();
        }
    }
}
