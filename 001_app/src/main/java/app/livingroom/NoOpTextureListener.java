/*
 * Texture listener that ignores texture-changed and texture-updated events; FrameListenerFactory
 * wraps one in each TextureFrameListener it builds.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

public final class NoOpTextureListener implements TextureListener {
    public NoOpTextureListener() {
    }

    @Override
    public final void onTextureChanged(SurfaceTexture surface, int bufferWidth) {
    }

    @Override
    public final void onTextureUpdated(SurfaceTexture surface) {
    }
}
