/*
 * Ties a spherical photo view's rendering to its texture surface. When the surface appears, the
 * zoom controller gets its size and rendering resumes. A size change updates the controller, and a
 * destroyed surface pauses rendering.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** Starts and stops the spherical photo's rendering with its GL surface. */
public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {
    public final SphericalPhotoViewBase photoView;

    public SurfaceTextureCallback(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The zoom controller may be absent, so the size is passed only when it exists.
        if (this.photoView.zoomableController != null) {
            this.photoView.zoomableController.setViewSize(width, height);
        }
        this.photoView.onResume();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (this.photoView.zoomableController != null) {
            this.photoView.zoomableController.setViewSize(width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.photoView.pauseRendering();
        // True tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
