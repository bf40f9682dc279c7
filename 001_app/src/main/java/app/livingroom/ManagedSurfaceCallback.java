package app.livingroom;

import android.view.TextureView;

/**
 * Takes over a texture view's surface texture: once installed, the texture's lifecycle events go
 * to it rather than to the view's own listener, so the texture can outlive the view.
 */
public interface ManagedSurfaceCallback extends TextureView.SurfaceTextureListener {
}
