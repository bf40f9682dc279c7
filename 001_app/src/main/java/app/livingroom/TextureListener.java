package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Told when a surface texture is replaced, with its buffer width, and when it gets a new frame.
 */
public interface TextureListener {
    void onTextureChanged(SurfaceTexture surface, int bufferWidth);

    void onTextureUpdated(SurfaceTexture surface);
}
