/*
 * Routes touch gestures to the photo view's zoomable controller, and acts only while the view's
 * state is READY; in any other state gestures are ignored and onPinch and onZoomStart return
 * false. Touch release and zoom start also log a sampled analytics event tagged "photo_360" with
 * the media id and source name. onTap only does something in the PhotoClickGestureListener
 * subclass, where it forwards a click to the attachment view.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoGestureListener implements SphericalGestureListener {
    public final InteractivePhotoViewBase photoView;

    public PhotoGestureListener(InteractivePhotoViewBase view) {
        this.photoView = view;
    }

    public void onDrag(float distanceX, float distanceY) {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.pan(distanceX, distanceY);
        }
    }

    public void onDragEnd(float velocityX, float velocityY) {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.fling(velocityX, velocityY);
        }
    }

    public void onTouchRelease() {
        InteractivePhotoViewBase view = photoView;
        if (((SphericalPhotoViewBase) view).state == VisibilityState2.READY) {
            SphericalPhotoLogger logger = (SphericalPhotoLogger) ServiceLocator.lookup(0, 18027, view.injector);
            String mediaId = view.mediaId;
            Integer mediaSource = view.mediaSource;
            JsonNode trackingNodes = view.trackingNodes;
            USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00(logger.eventLogger, 58);
            // Fields are added and the event is logged only for sampled events, but the controller
            // release below runs whether or not the event was sampled.
            if (((AnalyticsEventBuilder) event).isSampled()) {
                event.A0H(mediaId, 270);
                // A null media source is logged as null instead of being converted to a log name.
                event.A0H(mediaSource != null ? MediaSources.toLogName(mediaSource) : null, 407);
                // Each tracking node is logged as its text value; when trackingNodes is null the
                // list field is left out entirely.
                if (trackingNodes != null) {
                    ArrayList list = new ArrayList<>();
                    for (Iterator iterator = trackingNodes.iterator(); iterator.hasNext();) {
                        JsonNode node = (JsonNode) iterator.next();
                        list.add(node.asText());
                    }
                    event.A0I(list, 7);
                }
                event.A0H("photo_360", 276);
                ((AnalyticsEventBuilder) event).log();
            }
            ((SphericalPhotoViewBase) photoView).zoomableController.release();
        }
    }

    public final void onTap(float x, float y) {
        // Only the click subclass has a target, so a tap on a plain listener does nothing.
        if (!(this instanceof PhotoClickGestureListener)) {
            return;
        }
        ((PhotoClickGestureListener) this).clickTarget.performClick();
    }

    public final boolean onPinch(float scale) {
        if (photoView.state != VisibilityState2.READY) {
            return false;
        }
        photoView.zoomableController.zoomBy(scale);
        // The view is told about the zoom after the controller has applied the new scale, so it
        // reads the updated zoom.
        photoView.onZoomChanged();
        return true;
    }

    public final void onPinchEnd() {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.endZoom();
        }
    }

    public boolean onZoomStart() {
        boolean started = false;
        InteractivePhotoViewBase view = photoView;
        if (((SphericalPhotoViewBase) view).state == VisibilityState2.READY) {
            SphericalPhotoLogger logger = (SphericalPhotoLogger) ServiceLocator.lookup(0, 18027, view.injector);
            String mediaId = view.mediaId;
            Integer mediaSource = view.mediaSource;
            AnalyticsEvent loggingEvent = logger.eventLogger.getEvent("spherical_photo_zoom_start");
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(loggingEvent, 742);
            if (((AnalyticsEventBuilder) event).isSampled()) {
                event.A0H(mediaId, 270);
                event.A0H(mediaSource != null ? MediaSources.toLogName(mediaSource) : null, 407);
                event.A0H("photo_360", 276);
                ((AnalyticsEventBuilder) event).log();
            }
            // The result depends only on the READY check; an unsampled event still counts as a
            // started zoom.
            started = true;
        }
        return started;
    }

    public final boolean shouldInterceptTouch() {
        // Always false, so this listener never asks to take over touches.
        return false;
    }
}
