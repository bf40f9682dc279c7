package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Makes the surface texture that feeds frames into a GPU texture.
 */
public interface GpuTextureProvider {
    SurfaceTexture createGpuTexture(int textureName);
}
