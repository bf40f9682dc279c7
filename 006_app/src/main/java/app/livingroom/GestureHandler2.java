/*
 * Base gesture-handler type whose hooks branch on the runtime subclass instead of being
 * overridden. Each final method checks instanceof and acts only for the subclass it matches, doing
 * nothing for any other. Media-gallery handlers get analytics logging, UFI overlay toggling and a
 * mode reset. TagsZoomHandler hides tags and forwards the transform to an open tags dialog,
 * MediaGalleryPageGestureHandler notifies its page fragment, and TagsGestureHandler switches tags
 * and face boxes on and off. The two pinch hooks are the only methods that are non-final, and both
 * are empty.
 */
package app.livingroom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import com.facebook.photos.mediagallery.ui.MediaGalleryPageFragment;
import com.google.common.base.Optional;

public class GestureHandler2 {
    public void onPinchStart(PointF startCentre, PointF pinchCentre) {
    }

    public void onPinchEnd(PointF startCentre, PointF pinchCentre) {
    }

    public final void logDoubleTap(PointF startCentre, PointF pinchCentre) {
        if (!(this instanceof MediaGalleryGestureHandler)) {
            return;
        }
        // The tracker is fetched from the fragment's component context on each call rather than
        // cached.
        MediaGalleryTracker interactionLogger = (MediaGalleryTracker) ServiceLocator.getService(27, 17521, ((MediaGalleryGestureHandler) this).fragment.componentContext);
        MediaGalleryTracker.logInteraction(interactionLogger, "double_tap_on_photo");
    }

    public final void onTransformUpdated(Matrix matrix) {
        // TagsZoomHandler is checked first. MediaGalleryPageGestureHandler is tried only when this
        // is not a TagsZoomHandler, and any other subclass returns without effect.
        if (!(this instanceof TagsZoomHandler)) {
            if (this instanceof MediaGalleryPageGestureHandler) {
                MediaGalleryPageFragment.onPhotoTransformed(((MediaGalleryPageGestureHandler) this).fragment);
                return;
            }
            return;
        }
        TagsZoomHandler tagsZoomHandler = (TagsZoomHandler) this;
        TaggablePhotoView photoView = tagsZoomHandler.controller.zoomableHost;
        AnimatorState zoomState = (AnimatorState) photoView.getTaggableZoomableController();
        // When the zoom controller is ready and tags are showing, the flag is cleared before tags
        // are animated out, so later transform updates take the else path. Otherwise, tags still
        // visible in the container are hidden at once.
        if (zoomState.ready && tagsZoomHandler.controller.tagsVisible) {
            tagsZoomHandler.controller.tagsVisible = false;
            PhotoTagsController.animateTags(tagsZoomHandler.controller, false);
        } else if (tagsZoomHandler.controller.tagsContainer.getVisibility() == View.VISIBLE) {
            tagsZoomHandler.controller.hideTags();
        }
        TagsDialog tagsDialog = tagsZoomHandler.controller.tagsDialog;
        // The matrix reaches the dialog's target only while the dialog is showing and has a
        // transform target.
        if (tagsDialog != null && tagsDialog.isShowing()) {
            Optional transformTarget = tagsDialog.transformTarget;
            if (transformTarget.isPresent()) {
                ((TransformableView) transformTarget.get()).setTransformMatrix(matrix);
            }
        }
    }

    public final void disableTags() {
        if (!(this instanceof TagsGestureHandler)) {
            return;
        }
        ((TagsGestureHandler) this).editingView.setTagsAndFaceboxesEnabled(false);
    }

    public final void enableTags() {
        if (!(this instanceof TagsGestureHandler)) {
            return;
        }
        ((TagsGestureHandler) this).editingView.setTagsAndFaceboxesEnabled(true);
    }

    public final void disableZoomOverlay() {
        MediaGalleryFragment fragment;
        // Returns early when there is no UFI view or when the fragment says the UFI should show;
        // only in the remaining case is the UFI suppressed.
        if (!(this instanceof MediaGalleryGestureHandler) || (fragment = ((MediaGalleryGestureHandler) this).fragment).ufiView == null || MediaGalleryFragment.shouldShowUfi(fragment)) {
            return;
        }
        MediaGalleryFragment.getScrollHandler(((MediaGalleryGestureHandler) this).fragment).setUfiSuppressed(true);
    }

    public final void logPinchZoom() {
        if (!(this instanceof MediaGalleryGestureHandler)) {
            return;
        }
        MediaGalleryFragment mediaGalleryFragment = ((MediaGalleryGestureHandler) this).fragment;
        AnalyticsLoggerProvider loggerProvider = (AnalyticsLoggerProvider) ServiceLocator.getService(32, 8248, mediaGalleryFragment.componentContext);
        String mediaType = mediaGalleryFragment.launchParams.surface.name();
        AnalyticsLogger analyticsLogger = loggerProvider.provider;
        // The event name depends on the experiment group: group 1 logs zoom_nux_fb4a, and any
        // other value logs zoom_media_fb4a.
        String str = VisibilityState2.experimentGroup.intValue() != 1 ? "zoom_media_fb4a" : "zoom_nux_fb4a";
        AnalyticsEvent2 honeyClientEvent = new AnalyticsEvent2(str);
        honeyClientEvent.addParam("pigeon_reserved_keyword_module", "pinch_and_zoom");
        // Each event carries the UUID generated for it here, together with the gallery surface
        // name as its source.
        honeyClientEvent.addParam("pigeon_reserved_keyword_uuid", UuidGenerator.generate().toString());
        honeyClientEvent.addParam("source", mediaType);
        analyticsLogger.log(honeyClientEvent);
        // A separate interaction record is logged after the analytics event.
        MediaGalleryTracker interactionLogger = (MediaGalleryTracker) ServiceLocator.getService(27, 17521, ((MediaGalleryGestureHandler) this).fragment.componentContext);
        MediaGalleryTracker.logInteraction(interactionLogger, "drag_to_scale_photo");
    }

    public final void enableZoomOverlay() {
        MediaGalleryFragment fragment;
        // Uses the same guard as disableZoomOverlay, so both methods toggle only when a UFI view
        // exists and the fragment does not already want it shown.
        if (!(this instanceof MediaGalleryGestureHandler) || (fragment = ((MediaGalleryGestureHandler) this).fragment).ufiView == null || MediaGalleryFragment.shouldShowUfi(fragment)) {
            return;
        }
        MediaGalleryFragment.getScrollHandler(((MediaGalleryGestureHandler) this).fragment).setUfiVisible(true);
    }

    public final void resetMode() {
        // Acts only for gallery handlers, putting the gallery's UFI state back to NONE mode.
        if (!(this instanceof MediaGalleryGestureHandler)) {
            return;
        }
        ((MediaGalleryUfiState) ServiceLocator.getService(13, 17515, ((MediaGalleryGestureHandler) this).fragment.componentContext)).setMode(MediaGalleryUfiMode.NONE);
    }
}
