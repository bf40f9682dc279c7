/*
 * Runs off the UI thread to watch how far the user has turned a spherical photo. The first run
 * only records the controller's orientation as a baseline. Later runs compare the current
 * orientation with that baseline and, past 30 degrees of angular distance, log a
 * significant-movement event and move the baseline. While the view stays READY, each run posts the
 * view's movementLogRunnable again after 1000 ms, which keeps this check running about once a
 * second.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PhotoMovementLogTask extends BackgroundTask {
    public final InteractivePhotoViewBase photoView;

    public PhotoMovementLogTask(InteractivePhotoViewBase photoView) {
        this.photoView = photoView;
    }

    public final Object runInBackground(Object[] params) {
        InteractivePhotoViewBase view = photoView;
        ViewOrientation lastLogged = view.lastLoggedOrientation;
        // No baseline yet, so this run stores one and logs nothing.
        if (lastLogged == null) {
            (view.lastLoggedOrientation = new ViewOrientation()).set(((SphericalPhotoViewBase) view).zoomableController.getViewOrientation());
        } else {
            // currentOrientation is a reused buffer on the view, so each run overwrites the
            // previous sample.
            ViewOrientation orientation = view.currentOrientation;
            orientation.set(((SphericalPhotoViewBase) view).zoomableController.getViewOrientation());
            // Only log once the view has moved more than 30 away from the last logged orientation.
            if (OrientationMath.angularDistance(lastLogged, orientation) > 30.0f) {
                SphericalPhotoLogger logger = (SphericalPhotoLogger) ServiceLocator.lookup(0, 18027, view.injector);
                String mediaId = view.mediaId;
                Integer mediaSource = view.mediaSource;
                float pitch = orientation.pitch;
                float yaw = orientation.yaw;
                // The vertical field of view is cast to int when logged, which truncates it, e.g.
                // 59.9 becomes 59.
                float verticalFov = orientation.fov;
                int width = view.getWidth();
                int height = view.getHeight();
                AnalyticsEvent loggingEvent = logger.eventLogger.getEvent("spherical_photo_significant_movement");
                USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(loggingEvent, 736);
                if (((AnalyticsEventBuilder) event).isSampled()) {
                    ((AnalyticsEventBuilder) event).addFloat("pitch", pitch);
                    ((AnalyticsEventBuilder) event).addFloat("yaw", yaw);
                    ((AnalyticsEventBuilder) event).addInt("vfov", (int) verticalFov);
                    event.A0F(width, 96);
                    event.A0F(height, 94);
                    event.A0H(mediaId, 270);
                    event.A0H(mediaSource != null ? MediaSources.toLogName(mediaSource) : null, 407);
                    event.A0H("photo_360", 276);
                    ((AnalyticsEventBuilder) event).log();
                }
                // The baseline moves even when the event was not sampled, so the next event needs
                // another 30 from this point.
                view.lastLoggedOrientation.set(view.currentOrientation);
            }
        }
        InteractivePhotoViewBase view2 = photoView;
        // When the state is no longer READY the task is not posted again, which ends the loop
        // until something posts it anew.
        if (((SphericalPhotoViewBase) view2).state == VisibilityState2.READY) {
            ((SphericalPhotoViewBase) view2).uiHandler.postDelayed(view2.movementLogRunnable, 1000L);
        }
        return null;
    }
}
