/*
 * Shows a spherical photo first as a letterboxed interstitial, then releases it on the first
 * interaction. Two black blinds, added at the top and bottom in the constructor, narrow the
 * visible area to a square while the field of view is widened. The first interaction animates the
 * blinds away and restores the initial field of view. displayMode carries the phase: 0 while the
 * interstitial is shown, 1 after hideInterstitial or onInteractionStart, and 2 after
 * onInteractionEnd. onShow registers the lifecycle observer, and onHide (also reached through
 * onStop) removes it and then saves or drops the cached orientation.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public final class InterstitialPhotoView extends InteractivePhotoViewBase implements CacheAwareView {
    /**
     * The constructor adds this tracker to the base listeners list. It also owns the gesture
     * handler list and the path animator returned by getTaggableZoomableController.
     */
    public final PhotoViewportTracker touchTracker = new PhotoViewportTracker();
    private final ValueAnimator.AnimatorUpdateListener blindUpdater = new BlindHeightUpdater(this);
    private final View bottomBlind;
    public PhotoCacheHelper cacheHelper;
    private final GestureDetector gestureDetector;
    /**
     * onInterstitialShown sets this and onShow clears it. While it is still false, onPrepareRender
     * hides the interstitial at once instead of letting its animation finish.
     */
    private boolean interstitialShown;
    public ListenerRegistry2 listenerRegistry;
    /**
     * Added to listenerRegistry.observers in onShow and removed in onHide; both calls use this
     * same instance, so the remove finds the entry that was added.
     */
    private final LifecycleObserver lifecycleListener = new InterstitialPhotoLifecycleObserver(this);
    private final View topBlind;
    /**
     * Starts at -1, a value that no branch tests for. Until onShow sets 0, neither the refit on
     * configuration change nor the parent-intercept block in onTouchEvent applies.
     */
    public Integer displayMode = -1;

    /**
     * Each call builds a new 300 ms accelerate-decelerate animator between two blind heights and
     * attaches the shared blindUpdater; both callers start it immediately.
     */
    private ValueAnimator createHeightAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this.blindUpdater);
        return animator;
    }

    /**
     * Widens the initial field of view by 25% (divides it by 0.8), but only when the result is no
     * larger than the smaller of 110 and the viewport limits; otherwise the initial value is kept.
     * For example, an initial 70 gives 87.5, which fits under a 110 cap, so 87.5 is used. An
     * initial 100 gives 125, which exceeds 110, so 100 stays.
     */
    private float getInterstitialFOV() {
        SphericalPhotoParams sphericalPhotoParams = ((SphericalPhotoViewBase) this).photoParams;
        return Math.min(110.0f, Math.min(ViewportMath.getViewportWidth(sphericalPhotoParams), ViewportMath.getViewportHeight(sphericalPhotoParams))) >= sphericalPhotoParams.getInitialFov() / 0.8f ? sphericalPhotoParams.getInitialFov() / 0.8f : sphericalPhotoParams.getInitialFov();
    }

    // Height of each blind that letterboxes the view down to a square.
    public static int getBlindHeight(InterstitialPhotoView interstitialPhotoView) {
        // For a view 1080 wide and 1920 tall this gives (1920 - 1080) >> 1 = 420 per blind, 840 in
        // total, leaving a 1080 by 1080 area. The shift floors, so an odd difference loses one
        // pixel.
        return (interstitialPhotoView.getHeight() - interstitialPhotoView.getWidth()) >> 1;
    }

    /**
     * Reverses showInterstitial. The interstitial animator prepares its hide, the mode becomes 1,
     * and every registered gesture handler enables its zoom overlay. Both blinds then shrink from
     * the square-letterbox height to 0, while the field of view animates back to the photo's
     * initial value over 300 ms.
     */
    public static void hideInterstitial(InterstitialPhotoView interstitialPhotoView) {
        ((InteractivePhotoViewBase) interstitialPhotoView).interstitialAnimator.prepareHide();
        interstitialPhotoView.displayMode = 1;
        for (GestureHandler2 gestureHandler2 : (List<GestureHandler2>) interstitialPhotoView.touchTracker.handlers) {
            gestureHandler2.enableZoomOverlay();
        }
        interstitialPhotoView.createHeightAnimator(getBlindHeight(interstitialPhotoView), 0).start();
        ((SphericalPhotoViewBase) interstitialPhotoView).touchController.animateFov(((SphericalPhotoViewBase) interstitialPhotoView).photoParams.getInitialFov(), 300);
    }

    /**
     * Both blinds always get the same height. requestLayout is needed because changing
     * LayoutParams.height in place does not by itself schedule a new layout.
     */
    public static void setBlindHeight(InterstitialPhotoView interstitialPhotoView, int height) {
        interstitialPhotoView.topBlind.getLayoutParams().height = height;
        interstitialPhotoView.topBlind.requestLayout();
        interstitialPhotoView.bottomBlind.getLayoutParams().height = height;
        interstitialPhotoView.bottomBlind.requestLayout();
    }

    /**
     * Enters mode 0 with the interstitial animator at alpha 1 and offset 100. Both blinds then
     * grow from 0 to the square-letterbox height, and the field of view widens to
     * getInterstitialFOV over 300 ms.
     */
    public static void showInterstitial(InterstitialPhotoView interstitialPhotoView) {
        InterstitialAnimator interstitialAnimator = ((InteractivePhotoViewBase) interstitialPhotoView).interstitialAnimator;
        interstitialAnimator.setAlpha(1.0f);
        interstitialAnimator.setOffset(100.0f);
        interstitialPhotoView.displayMode = 0;
        interstitialPhotoView.createHeightAnimator(0, getBlindHeight(interstitialPhotoView)).start();
        ((SphericalPhotoViewBase) interstitialPhotoView).touchController.animateFov(interstitialPhotoView.getInterstitialFOV(), 300);
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return true;
    }

    @Override
    public PathAnimator getTaggableZoomableController() {
        return this.touchTracker.pathAnimator;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // After the base class updates the controller's display rotation, the blind fit is queued
        // again, but only while the interstitial phase (mode 0) is active.
        if (ObjectUtils.equal(this.displayMode, 0)) {
            post(new BlindFitRunnable(this));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.touchTracker.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onPause() {
        // Only the GL renderer pauses: the state becomes PAUSED and the render view's sensors
        // stop. On the fallback path nothing happens.
        if (((SphericalPhotoViewBase) this).useGl) {
            ((SphericalPhotoViewBase) this).state = VisibilityState2.PAUSED;
            ((SphericalSurfaceView) ((SphericalPhotoViewBase) this).renderView).pauseSensors();
        }
    }

    @Override
    public final void onShow() {
        // Without GL support the render view is never attached here, so only the tracker reset and
        // the registration below run.
        if (OpenGlSupport.isGlSupported(getContext())) {
            // Index 0 places the render view beneath the blinds, which the constructor added as
            // later children. The parent check avoids adding it twice; onHide removes it again.
            if (((SphericalPhotoViewBase) this).renderView.getParent() == null) {
                addView(((SphericalPhotoViewBase) this).renderView, 0);
            }
            // An interactive state goes straight into the transition with the blind view hidden.
            // Any other state keeps the blind view visible and resets the animator.
            // resumeWhenReady then resumes rendering, or defers it until onResume if the view is
            // not attached.
            if (GestureStateChecker.isInteractive(((SphericalPhotoViewBase) this).state)) {
                super.beginTransition();
                super.blindView.setVisibility(View.GONE);
                InterstitialAnimator interstitialAnimator = super.interstitialAnimator;
                interstitialAnimator.setAlpha(1.0f);
                interstitialAnimator.setOffset(100.0f);
            } else {
                super.blindView.setVisibility(View.VISIBLE);
                super.interstitialAnimator.reset();
                super.resumeWhenReady();
            }
        }
        // Each show starts a fresh interstitial: the shown flag clears, the tracker's drag
        // threshold returns to 70, and both edge bands collapse to zero offset and zero size.
        this.interstitialShown = false;
        PhotoViewportTracker touchTracker3 = this.touchTracker;
        touchTracker3.dragThreshold = 70.0f;
        EdgeBand touchBounds = touchTracker3.topBounds;
        touchBounds.offset = 0.0f;
        touchBounds.size = 0.0f;
        EdgeBand touchBounds2 = touchTracker3.bottomBounds;
        touchBounds2.offset = 0.0f;
        touchBounds2.size = 0.0f;
        // post queues the blind fit on the view's message queue instead of running it inside this
        // call.
        post(new BlindFitRunnable(this));
        this.listenerRegistry.observers.add(this.lifecycleListener);
        this.displayMode = 0;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = true;
        // Actions 0 and 5 are ACTION_DOWN and ACTION_POINTER_DOWN. Only in mode 1 or 2, after the
        // interstitial has been dismissed, is the parent told not to intercept the rest of the
        // gesture.
        boolean interacting = ObjectUtils.equal(this.displayMode, 1) || ObjectUtils.equal(this.displayMode, 2);
        if (interacting && (motionEvent.getAction() == 0 || motionEvent.getAction() == 5)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // An event that the tap listener consumes returns true without reaching the base gesture
        // handler.
        if (!this.gestureDetector.onTouchEvent(motionEvent)) {
            // The gesture listener may have changed the mode, so read it again.
            if (!ObjectUtils.equal(this.displayMode, 1) && !ObjectUtils.equal(this.displayMode, 2)) {
                // While the interstitial is up (mode 0 or -1), unconsumed events are declined so
                // that the parent can handle them.
                return false;
            }
            // The overlay, if present, hears about the touch before the base gesture handler
            // processes the event.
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
        // An interactive view stores its current orientation under its cache identifier. Otherwise
        // any cached entry is removed, skipping identifiers that are null or empty.
        if (GestureStateChecker.isInteractive(((SphericalPhotoViewBase) this).state)) {
            this.cacheHelper.store(getCacheIdentifier(), ((SphericalPhotoViewBase) this).zoomableController.getViewOrientation());
        } else {
            PhotoCacheHelper photoCacheHelper = this.cacheHelper;
            String cacheIdentifier = getCacheIdentifier();
            if (!(cacheIdentifier == null || cacheIdentifier.isEmpty())) {
                photoCacheHelper.cache.remove(cacheIdentifier);
            }
        }
        this.displayMode = 0;
        // Undoes the addView from onShow, so the next onShow can attach the render view again at
        // index 0.
        if (OpenGlSupport.isGlSupported(getContext())) {
            if (((SphericalPhotoViewBase) this).renderView.getParent() != null) {
                removeView(((SphericalPhotoViewBase) this).renderView);
            }
        }
        this.listenerRegistry.observers.remove(this.lifecycleListener);
        SphericalPhotoViewBase sphericalPhotoViewBase = this;
        // endTransition settles the state on READY when params are bound and NONE otherwise.
        sphericalPhotoViewBase.endTransition();
    }

    @Override
    public final void onInterstitialShown() {
        this.interstitialShown = true;
    }

    @Override
    public final void onInteractionEnd() {
        // If the interstitial is still shown when the first interaction ends, it is hidden. The
        // mode then becomes 2 in every case, overwriting the 1 that hideInterstitial sets.
        if (ObjectUtils.equal(this.displayMode, 0)) {
            hideInterstitial(this);
        }
        this.displayMode = 2;
        ((SphericalPhotoViewBase) this).zoomableController.updateTouchState(false);
    }

    @Override
    public final void onInteractionStart() {
        // Mode 1 also switches onTouchEvent to blocking parent interception on the next down
        // event.
        this.displayMode = 1;
        ((SphericalPhotoViewBase) this).zoomableController.updateTouchState(true);
    }

    @Override
    public final void onStop() {
        // Stopping runs the full hide path, including the orientation cache update, detaching the
        // render view and removing the observer.
        onHide();
    }

    @Override
    public final void removeGestureHandler(GestureHandler2 gestureHandler2) {
        this.touchTracker.handlers.remove(gestureHandler2);
    }

    @Override
    public final void onPrepareRender() {
        // If onInterstitialShown has not fired yet, the interstitial is hidden right away.
        // Otherwise its animator's repeat count drops to 0, its repeat mode is set to 1 and
        // currentAnimator is cleared.
        if (!this.interstitialShown) {
            hideInterstitial(this);
        } else {
            InterstitialAnimator interstitialAnimator = super.interstitialAnimator;
            interstitialAnimator.animator.setRepeatCount(0);
            interstitialAnimator.animator.setRepeatMode(1);
            interstitialAnimator.currentAnimator = null;
        }
        // The overlay is cleared and then rebound to the current params, clickable, before the two
        // render-prepared steps run in order.
        super.blindView.setVisibility(View.GONE);
        PhotoOverlayHolder holder = super.overlayHolder;
        SphericalPhotoParams sphericalPhotoParams = ((SphericalPhotoViewBase) this).photoParams;
        holder.overlayView.clear();
        holder.overlayView.bind(sphericalPhotoParams, true, false, holder.overlayListener);
        holder.overlayView.setClickable(true);
        finishRenderPreparation();
        notifyRenderPrepared();
    }

    @Override
    public final void setThumbnail(Uri uri, CallerContext callerContext) {
        // A null uri is ignored. Otherwise the thumbnail loads, the blind view is shown, the
        // animator resets and the blind fit is queued.
        if (uri != null) {
            super.setThumbnailImageRequest(ImageRequestBuilder3.fromUri(uri).build(), callerContext);
            super.blindView.setVisibility(View.VISIBLE);
            super.interstitialAnimator.reset();
            post(new BlindFitRunnable(this));
        }
    }

    /**
     * Gets the cache helper and listener registry from the service locator, routes taps through
     * InterstitialPhotoTapListener and registers the tracker. The black blinds are created last:
     * each has MATCH_PARENT width, height 0 and gravity TOP (48) or BOTTOM (80).
     */
    public InterstitialPhotoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        new Handler();
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.cacheHelper = PhotoCacheHelper.create(serviceLocator);
        this.listenerRegistry = ListenerRegistry2.create(serviceLocator);
        this.gestureDetector = new GestureDetector(getContext(), new InterstitialPhotoTapListener(this));
        PhotoViewportTracker touchTracker3 = this.touchTracker;
        // The contains check keeps the tracker from being registered twice.
        if (!((SphericalPhotoViewBase) this).listeners.contains(touchTracker3)) {
            ((SphericalPhotoViewBase) this).listeners.add(touchTracker3);
        }
        this.topBlind = new View(getContext());
        this.topBlind.setBackgroundResource(R.color.black);
        this.topBlind.setLayoutParams(new FrameLayout.LayoutParams(-1, 0, 48));
        addView(this.topBlind);
        this.bottomBlind = new View(getContext());
        this.bottomBlind.setBackgroundResource(R.color.black);
        this.bottomBlind.setLayoutParams(new FrameLayout.LayoutParams(-1, 0, 80));
        addView(this.bottomBlind);
    }

    @Override
    public final void bindPhoto(SphericalPhotoParams sphericalPhotoParams, CallerContext callerContext, String text, Uri uri, Integer type, JsonNode jsonNode) {
        // After binding and attaching the tracker, the controller starts at the widened
        // getInterstitialFOV rather than the initial value. The GL path loads only the thumbnail,
        // when a uri is given. The fallback path loads the full image parsed from
        // photoParams.imageUri.
        super.bindParams(sphericalPhotoParams, callerContext, text, type, jsonNode);
        this.touchTracker.attach(((SphericalPhotoViewBase) this).photoParams, ((SphericalPhotoViewBase) this).zoomableController, ((SphericalPhotoViewBase) this).touchController);
        post(new BlindFitRunnable(this));
        ((SphericalPhotoViewBase) this).zoomableController.setFov(getInterstitialFOV());
        if (((SphericalPhotoViewBase) this).useGl) {
            if (uri != null) {
                super.setThumbnailImageRequest(ImageRequestBuilder3.fromUri(uri).build(), callerContext);
            }
            return;
        }
        super.setFallbackImageRequest(ImageRequestBuilder3.fromUri(Uri.parse(((SphericalPhotoViewBase) this).photoParams.imageUri)).build(), callerContext);
    }
}
