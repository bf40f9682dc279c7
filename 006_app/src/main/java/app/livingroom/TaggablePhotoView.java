package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A photo the media gallery shows, zooms and tags: the gallery binds it, tells it when it is
 * shown, hidden, paused and stopped, and hands it the gesture handlers of its tags.
 */
public interface TaggablePhotoView {
    void bindPhoto(SphericalPhotoParams params, CallerContext callerContext, String mediaId, Uri thumbnailUri, Integer mediaSource, JsonNode trackingNodes);

    void setThumbnail(Uri uri, CallerContext callerContext);

    /** The controller that zooms and pans the photo, which the tags follow. */
    PathAnimator getTaggableZoomableController();

    boolean isInterstitialEnabled();

    void onInterstitialShown();

    void onShow();

    void onHide();

    void onPause();

    void onStop();

    void onInteractionStart();

    void onInteractionEnd();

    void addGestureHandler(GestureHandler2 gestureHandler);

    void removeGestureHandler(GestureHandler2 gestureHandler);
}
