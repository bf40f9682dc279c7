package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * Installed in a spherical view in place of a managed callback: the view's own surface listener
 * (and so its render thread) follows the texture's lifecycle, then the managed callback does.
 * Whether the texture is released is the managed callback's answer.
 */
public final class ManagedSurfaceCallbackWrapper implements ManagedSurfaceCallback {
    public final SphericalSurfaceView view;
    public final ManagedSurfaceCallback callback;

    public ManagedSurfaceCallbackWrapper(SphericalSurfaceView view, ManagedSurfaceCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (this.view.textureListener != null) {
            this.view.textureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
        this.callback.onSurfaceTextureAvailable(surfaceTexture, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (this.view.textureListener != null) {
            this.view.textureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
        this.callback.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.view.textureListener != null) {
            this.view.textureListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        return this.callback.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        this.callback.onSurfaceTextureUpdated(surfaceTexture);
    }
}
