/*
 * Passes the tiled renderer's one-time readiness signal to whatever render listener the photo view
 * holds at call time, and does nothing when none is set.
 */
package app.livingroom;

public final class ProjectionReadyNotifier {
    public final SphericalPhotoSurfaceListener surfaceListener;

    public ProjectionReadyNotifier(SphericalPhotoSurfaceListener sphericalPhotoSurfaceListener) {
        this.surfaceListener = sphericalPhotoSurfaceListener;
    }

    public final void notifyFrameRendered() {
        RenderThreadListener renderThreadListener = this.surfaceListener.view.renderListener;
        if (renderThreadListener != null) {
            renderThreadListener.onFrameRendered();
        }
    }
}
