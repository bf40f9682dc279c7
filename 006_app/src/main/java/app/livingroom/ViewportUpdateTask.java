/*
 * One step of the transition loop. The background work is empty, and onPostExecute acts only while
 * the view is TRANSITIONING. It advances a controller without GL, syncs the fallback placeholder,
 * passes the current orientation to every listener and reposts frameRunnable after 25 ms, so the
 * loop ends once the state changes.
 */
package app.livingroom;

public final class ViewportUpdateTask extends AsyncImageLoader {
    public final SphericalPhotoViewBase photoView;

    public ViewportUpdateTask(SphericalPhotoViewBase sphericalPhotoViewBase) {
        this.photoView = sphericalPhotoViewBase;
    }

    public final Object doInBackground(Object[] params) {
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        if (this.photoView.state == VisibilityState2.TRANSITIONING) {
            if (!this.photoView.useGl) {
                this.photoView.zoomableController.onFrame(0L);
            }
            SphericalPhotoViewBase sphericalPhotoViewBase = this.photoView;
            PanoramaViewController panoramaViewController = sphericalPhotoViewBase.zoomableController;
            ViewOrientation viewOrientation = panoramaViewController.getViewOrientation();
            if (!sphericalPhotoViewBase.useGl) {
                // The placeholder is updated only when the orientation moved more than 0.001 or
                // the field of view changed, so unchanged frames are skipped.
                if (OrientationMath.distance(sphericalPhotoViewBase.viewport, panoramaViewController.getViewOrientation()) > 0.001f || Float.compare(sphericalPhotoViewBase.viewport.fov, panoramaViewController.getViewOrientation().fov) != 0) {
                    sphericalPhotoViewBase.viewport.copyFrom(viewOrientation);
                    sphericalPhotoViewBase.placeholderHelper.setOrientation(viewOrientation);
                }
            }
            // Every listener must implement ConfigurableView, or the cast throws.
            for (int i = 0; i < this.photoView.listeners.size(); i++) {
                ((ConfigurableView) this.photoView.listeners.get(i)).onViewportChanged(viewOrientation);
            }
            SphericalPhotoViewBase sphericalPhotoViewBase2 = this.photoView;
            sphericalPhotoViewBase2.uiHandler.postDelayed(sphericalPhotoViewBase2.frameRunnable, 25);
        }
    }
}
