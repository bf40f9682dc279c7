/*
 * Applies relative zoom deltas to the camera coordinator. snapshotZoom, run when a gesture starts,
 * records the current level. Each onScale then moves from that recorded value by delta times the
 * maximum zoom.
 */
package app.livingroom;

public final class ZoomController implements ZoomListener2 {
    private float lastZoom;
    public final UvHolder cameraHost;

    public ZoomController(UvHolder uvHolder) {
        this.cameraHost = uvHolder;
    }

    public final void snapshotZoom() {
        if (UvHolder.isEnabled(this.cameraHost) && UvHolder.isActive(this.cameraHost)) {
            this.lastZoom = this.cameraHost.captureHelper.bottomSheetController.cameraCoordinator.getZoomLevel();
        }
    }

    @Override
    public final void onScale(float delta, float focusX, float focusY) {
        if (UvHolder.isEnabled(this.cameraHost) && UvHolder.isActive(this.cameraHost)) {
            // lastZoom keeps the fractional result clamped to [0, max], and only its integer part
            // reaches the zoom handler. With max 99, lastZoom 10 and delta 0.02, 11.98 is kept and
            // 11 is set; a further 0.02 gives 13.96 and sets 13.
            float zoom = (this.cameraHost.captureHelper.bottomSheetController.cameraCoordinator.getMaxZoomLevel() * delta) + this.lastZoom;
            this.lastZoom = Math.min(this.cameraHost.captureHelper.bottomSheetController.cameraCoordinator.getMaxZoomLevel(), Math.max(0.0f, zoom));
            int zoomLevel = (int) this.lastZoom;
            CameraCaptureCoordinator cameraControl = this.cameraHost.captureHelper.bottomSheetController.cameraCoordinator;
            if (cameraControl.getZoomHandler() != null) {
                cameraControl.getZoomHandler().setZoom(zoomLevel);
            }
        }
    }

    @Override
    public final void onGestureStart() {
        snapshotZoom();
    }

    @Override
    public final void onGestureEnd() {
    }
}
