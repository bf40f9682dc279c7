/*
 * Interactive spherical photo view with no interstitial phase. A touch goes to the gesture
 * detector first and otherwise to the base gesture handling, and the parent is always asked not to
 * intercept once a finger goes down. On the GL path, bindPhoto attaches the tracker and then
 * either begins the transition or waits to resume. onStop saves the current orientation for
 * interactive views, while onHide and onInterstitialShown do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.JsonNode;

public final class SimplePhotoView extends InteractivePhotoViewBase implements CacheAwareView {
    /**
     * The constructor adds this tracker to the base listeners list. It holds the gesture handlers
     * and the path animator returned by getTaggableZoomableController.
     */
    public final PhotoViewportTracker touchTracker = new PhotoViewportTracker();
    public PhotoCacheHelper cacheHelper;
    private final GestureDetector gestureDetector;

    @Override
    public final boolean isInterstitialEnabled() {
        return true;
    }

    @Override
    public PathAnimator getTaggableZoomableController() {
        return this.touchTracker.pathAnimator;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.touchTracker.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onPause() {
        // Only the GL renderer pauses: the state becomes PAUSED and the sensors stop.
        if (((SphericalPhotoViewBase) this).useGl) {
            ((SphericalPhotoViewBase) this).state = VisibilityState2.PAUSED;
            ((SphericalSurfaceView) ((SphericalPhotoViewBase) this).renderView).pauseSensors();
        }
    }

    @Override
    public final void onShow() {
        // Only a paused view restarts its transition on show; any other state is left as it is.
        if (((SphericalPhotoViewBase) this).state == VisibilityState2.PAUSED) {
            super.beginTransition();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = true;
        // Actions 0 and 5 are ACTION_DOWN and ACTION_POINTER_DOWN. Unlike the interstitial view,
        // interception is blocked in every state.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 5) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Events the TouchGestureListener consumes return true. Others notify the overlay, if
        // present, and go to the base handler.
        if (!this.gestureDetector.onTouchEvent(motionEvent)) {
            PhotoOverlayView overlayView = super.overlayHolder.overlayView;
            if (overlayView != null) {
                overlayView.onUserTouch();
            }
            handled = super.onTouchEvent(motionEvent);
        }
        return handled;
    }

    @Override
    public final void addGestureHandler(GestureHandler2 gestureHandler2) {
        this.touchTracker.handlers.add(gestureHandler2);
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInteractionEnd() {
        ((SphericalPhotoViewBase) this).zoomableController.updateTouchState(false);
    }

    @Override
    public final void onInteractionStart() {
        ((SphericalPhotoViewBase) this).zoomableController.updateTouchState(true);
    }

    @Override
    public final void onStop() {
        // Only an interactive view caches its orientation, and nothing is removed from the cache
        // otherwise.
        if (GestureStateChecker.isInteractive(((SphericalPhotoViewBase) this).state)) {
            this.cacheHelper.store(getCacheIdentifier(), ((SphericalPhotoViewBase) this).zoomableController.getViewOrientation());
        }
    }

    @Override
    public final void removeGestureHandler(GestureHandler2 gestureHandler2) {
        this.touchTracker.handlers.remove(gestureHandler2);
    }

    @Override
    public final void setThumbnail(Uri uri, CallerContext callerContext) {
        // A null uri is ignored. Otherwise the thumbnail loads, the blind view becomes visible and
        // the interstitial animator resets.
        if (uri != null) {
            super.setThumbnailImageRequest(ImageRequestBuilder3.fromUri(uri).build(), callerContext);
            super.blindView.setVisibility(View.VISIBLE);
            super.interstitialAnimator.reset();
        }
    }

    public SimplePhotoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        new Handler();
        // The cache helper comes from the service locator, and the contains check below registers
        // the tracker at most once.
        this.cacheHelper = PhotoCacheHelper.create(ServiceLocator.get(getContext()));
        this.gestureDetector = new GestureDetector(getContext(), new TouchGestureListener(this));
        PhotoViewportTracker touchTracker3 = this.touchTracker;
        if (!((SphericalPhotoViewBase) this).listeners.contains(touchTracker3)) {
            ((SphericalPhotoViewBase) this).listeners.add(touchTracker3);
        }
    }

    @Override
    public final void bindPhoto(SphericalPhotoParams sphericalPhotoParams, CallerContext callerContext, String text, Uri uri, Integer type, JsonNode jsonNode) {
        super.bindParams(sphericalPhotoParams, callerContext, text, type, jsonNode);
        this.touchTracker.attach(((SphericalPhotoViewBase) this).photoParams, ((SphericalPhotoViewBase) this).zoomableController, ((SphericalPhotoViewBase) this).touchController);
        if (((SphericalPhotoViewBase) this).useGl) {
            // An interactive state starts the transition at once. Otherwise rendering resumes now
            // if the view is attached, or waits for onResume.
            if (GestureStateChecker.isInteractive(((SphericalPhotoViewBase) this).state)) {
                super.beginTransition();
            } else {
                super.resumeWhenReady();
            }
            if (uri != null) {
                super.setThumbnailImageRequest(ImageRequestBuilder3.fromUri(uri).build(), callerContext);
            }
            return;
        }
        // Without GL, the full image parsed from photoParams.imageUri is loaded as the fallback
        // instead of a thumbnail.
        super.setFallbackImageRequest(ImageRequestBuilder3.fromUri(Uri.parse(((SphericalPhotoViewBase) this).photoParams.imageUri)).build(), callerContext);
    }
}
