package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Where the camera writes its preview frames: the surface texture and its buffer size.
 */
public final class CameraOutputConfig {
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;

    public CameraOutputConfig(SurfaceTexture surfaceTexture, int width, int height) {
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }
}
