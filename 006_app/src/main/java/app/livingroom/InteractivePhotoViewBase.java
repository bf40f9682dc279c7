package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A spherical photo the user can move: it loads the full image into the GL renderer, logs the
 * user's movements (injector slot 0 is the spherical photo logger) and carries the hint overlay
 * and blind that subclasses show over the photo until it is ready.
 */
public abstract class InteractivePhotoViewBase extends SphericalPhotoViewBase implements TaggablePhotoView {
    public final ScopeSnapshot injector;
    public String mediaId;
    public Integer mediaSource;
    public JsonNode trackingNodes;
    public boolean interactive;
    /** Bumped by every image load; a result of an older load is dropped. */
    public int requestGeneration;
    public ViewOrientation lastLoggedOrientation;
    public final ViewOrientation currentOrientation = new ViewOrientation();
    public PhotoMovementLogTask movementLogTask;
    public final Runnable movementLogRunnable = new PhotoViewInitTask(this);
    public final LoadTimeTracker imageLoadTracker = new LoadTimeTracker();
    public final LoadTimeTracker visibilityTracker = new LoadTimeTracker();
    public final AnimationHolder fadeInHelper = new AnimationHolder();
    public Object photoController;
    public final View blindView;
    public final InterstitialAnimator interstitialAnimator;
    public final PhotoOverlayHolder overlayHolder = new PhotoOverlayHolder();

    public InteractivePhotoViewBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.fadeInHelper.animation = new AlphaAnimation(0.0f, 1.0f);
        this.blindView = new View(context);
        this.blindView.setVisibility(View.GONE);
        addView(this.blindView);
        this.interstitialAnimator = new InterstitialAnimator(this.blindView);
        this.overlayHolder.overlayView = new PhotoOverlayView(context);
        addView(this.overlayHolder.overlayView);
    }

    /** The full image is up: its load is no longer timed and the time it is seen starts. */
    public final void finishRenderPreparation() {
        this.imageLoadTracker.reset();
        this.visibilityTracker.start();
    }

    /** Once the photo is rendered the user's movements are logged. */
    public final void notifyRenderPrepared() {
        startMovementLogging();
    }

    /**
     * Binds the photo and, on the GL path, loads its full image. mediaId, mediaSource and
     * trackingNodes are what the movement events log.
     */
    public void bindParams(SphericalPhotoParams params, CallerContext callerContext, String mediaId, Integer mediaSource, JsonNode trackingNodes) {
        this.mediaId = mediaId;
        this.mediaSource = mediaSource;
        this.trackingNodes = trackingNodes;
        this.lastLoggedOrientation = null;
        bindPhotoParams(params);
        if (this.useGl && params.imageUri != null) {
            int generation = ++this.requestGeneration;
            this.imageLoadTracker.start();
            ((ImageFetcher) ServiceLocator.get(1, 41651, this.injector))
                    .fetchDecodedImage(ImageRequestBuilder3.fromUri(Uri.parse(params.imageUri)).build(), callerContext)
                    .subscribe(new PhotoImageSubscriber(this, generation), DirectExecutor.INSTANCE);
        }
    }

    /** Shows a small image until the full one is rendered: on the fallback view, or as its request. */
    public void setThumbnailImageRequest(ImageRequest2 imageRequest, CallerContext callerContext) {
        if (!this.useGl) {
            setFallbackImageRequest(imageRequest, callerContext);
        }
    }

    public final void setPreviewPhotoDraweeController(DraweeController controller) {
        if (this.imageView != null) {
            this.imageView.setController(controller);
        }
    }

    /** The photo's orientation is cached under its media id. */
    public String getCacheIdentifier() {
        return this.mediaId;
    }

    /** The full image could not be loaded: the blind stays and the load is no longer timed. */
    public void onImageLoadFailed() {
        this.imageLoadTracker.reset();
    }

    /** Lays the view out anew, as after its container changed. */
    public final void refreshLayout() {
        requestLayout();
        invalidate();
    }

    /** Called after every pinch step the view applied. */
    public void onZoomChanged() {
    }

    /** Starts logging the user's movements once a second while the view is ready. */
    public final void startMovementLogging() {
        this.uiHandler.removeCallbacks(this.movementLogRunnable);
        this.uiHandler.post(this.movementLogRunnable);
    }

    @Override
    public boolean pauseRendering() {
        this.uiHandler.removeCallbacks(this.movementLogRunnable);
        return super.pauseRendering();
    }
}
