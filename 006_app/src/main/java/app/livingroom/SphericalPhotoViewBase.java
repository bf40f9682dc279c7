/*
 * Base for spherical photo views that render through a GL surface or, when OpenGL is unsupported,
 * through a fallback image view; useGl fixes the choice at construction. bindPhotoParams
 * configures the PanoramaViewController with bounds, orientation and field-of-view limits, then
 * passes the params to the renderer or the placeholder helper. beginTransition sets TRANSITIONING
 * and schedules frameRunnable after 25 ms, and endTransition settles on READY or NONE.
 * pauseRendering, onResume and resumeWhenReady use attached to move between DEFERRED and RESUMING.
 * The controller, frame callback and touch listener are chosen by checking the concrete subclass.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;

import java.util.ArrayList;
import java.util.List;

public abstract class SphericalPhotoViewBase extends ContentViewBase implements RenderThreadListener {
    /**
     * Set by onResume and cleared by pauseRendering. While it is false, resumeWhenReady and
     * bindPhotoParams defer resuming instead of doing it.
     */
    public boolean attached;
    private final FallbackImageListener fallbackListener = new FallbackImageListener(this);
    private final SphericalGestureHandler gestureHandler;
    /**
     * Scheduled with a 25 ms delay by beginTransition, and again by ViewportUpdateTask for as long
     * as the state stays TRANSITIONING.
     */
    public final Runnable frameRunnable = new FrameRunnable(this);
    /**
     * Created on each GL bind only and null before that; onResume and pauseRendering check it for
     * null.
     */
    public FrameCallback stateListener;
    /**
     * ViewportUpdateTask casts each entry to ConfigurableView and passes it every new orientation.
     */
    public final List listeners = new ArrayList();
    public final Handler uiHandler = new Handler();
    /**
     * On the fallback path, holds the last orientation pushed to the placeholder so that unchanged
     * frames can be skipped.
     */
    public final ViewOrientation viewport = new ViewOrientation();
    public DraweeView imageView;
    public Provider imageRequestProvider = ImageRequestBuilder2.createProvider(ServiceLocator.get(getContext()));
    public Integer state = VisibilityState2.NONE;
    public PlaceholderHelper placeholderHelper;
    public SphericalPhotoParams photoParams;
    public SphericalPhotoView renderView;
    public TouchController touchController;
    public PanoramaViewController zoomableController;
    /**
     * Field initializers run after the superclass constructor, so this is set before the
     * constructor body chooses a layout from it.
     */
    public final boolean useGl = OpenGlSupport.isGlSupported(getContext());

    /**
     * Every subclass that is not interactive must be a BasicSphericalPhotoView, or the cast
     * throws.
     */
    private final FrameCallback createFrameCallback() {
        if (!(this instanceof InteractivePhotoViewBase)) {
            BasicSphericalPhotoView basicSphericalPhotoView = (BasicSphericalPhotoView) this;
            return new BasicFrameCallback(basicSphericalPhotoView);
        }
        InteractivePhotoViewBase interactivePhotoViewBase = (InteractivePhotoViewBase) this;
        return new InteractiveFrameCallback(interactivePhotoViewBase);
    }

    /**
     * Views that are not interactive get DefaultGestureListener, PhotoAttachmentView gets
     * PhotoClickGestureListener, and every other interactive view gets PhotoGestureListener.
     */
    private final SphericalGestureListener createTouchHandler() {
        if (!(this instanceof InteractivePhotoViewBase)) {
            return new DefaultGestureListener(this);
        }
        InteractivePhotoViewBase interactivePhotoViewBase = (InteractivePhotoViewBase) this;
        if (!(interactivePhotoViewBase instanceof PhotoAttachmentView)) {
            return new PhotoGestureListener(interactivePhotoViewBase);
        }
        PhotoAttachmentView photoAttachmentView = (PhotoAttachmentView) interactivePhotoViewBase;
        return new PhotoClickGestureListener(photoAttachmentView);
    }

    /**
     * Views that are not interactive get a sensor controller with flinging turned off. Interactive
     * views get ZoomableControllerSensor when GL is supported, and otherwise a sensor controller
     * created with true. bindPhotoParams calls this only while no controller exists, so one
     * controller serves every later bind.
     */
    public final PanoramaViewController createViewportController() {
        if (!(this instanceof InteractivePhotoViewBase)) {
            BasicSphericalPhotoView basicSphericalPhotoView = (BasicSphericalPhotoView) this;
            PanoramaViewController sensorViewController = new SensorViewController(basicSphericalPhotoView.getContext(), false);
            sensorViewController.updateFlingState(false);
            return sensorViewController;
        }
        InteractivePhotoViewBase interactivePhotoViewBase = (InteractivePhotoViewBase) this;
        if (OpenGlSupport.isGlSupported(interactivePhotoViewBase.getContext())) {
            return new ZoomableControllerSensor(interactivePhotoViewBase.getContext(), interactivePhotoViewBase.useGl, false);
        }
        return new SensorViewController(interactivePhotoViewBase.getContext(), true);
    }

    /**
     * False only for SimplePhotoView and InterstitialPhotoView. The result is passed to
     * SphericalGestureHandler in the constructor.
     */
    private final boolean usesGestureHandling() {
        if (!(this instanceof InteractivePhotoViewBase)) {
            return true;
        }
        InteractivePhotoViewBase interactivePhotoViewBase = (InteractivePhotoViewBase) this;
        return !(interactivePhotoViewBase instanceof SimplePhotoView) && !(interactivePhotoViewBase instanceof InterstitialPhotoView);
    }

    /** Readies the GL render view for a newly bound photo; the fallback image needs nothing. */
    public final void initRenderer() {
        if (this.useGl) {
            ((SphericalSurfaceView) this.renderView).startRenderThreadIfNeeded();
        }
    }

    /**
     * The first frameRunnable is posted 25 ms later; ViewportUpdateTask keeps the loop going while
     * the state stays TRANSITIONING.
     */
    public void beginTransition() {
        this.state = VisibilityState2.TRANSITIONING;
        this.uiHandler.postDelayed(this.frameRunnable, 25);
        if (this.useGl) {
            ((SphericalSurfaceView) this.renderView).startRenderThreadIfNeeded();
        }
    }

    public void endTransition() {
        // With no params bound the view falls back to NONE rather than READY. GL views also
        // request a refresh so the settled frame is drawn.
        this.state = this.photoParams != null ? VisibilityState2.READY : VisibilityState2.NONE;
        if (this.useGl) {
            ((SphericalSurfaceView) this.renderView).requestRefresh();
        }
    }

    public void restartTransition() {
        this.state = VisibilityState2.PAUSED;
        beginTransition();
    }

    public void onPrepareRender() {
    }

    public void onResume() {
        // Marks the view attached. GL rendering resumes only once params with a render mode are
        // bound, and a DEFERRED view resumes its frame callback here.
        this.attached = true;
        SphericalPhotoParams sphericalPhotoParams = this.photoParams;
        if (this.useGl && !(sphericalPhotoParams == null || sphericalPhotoParams.renderMode == null)) {
            ((SphericalSurfaceView) this.renderView).resumeRendering();
        }
        if (this.state == VisibilityState2.DEFERRED) {
            FrameCallback frameCallback = this.stateListener;
            if (frameCallback != null) {
                frameCallback.resume();
            }
        }
    }

    /**
     * A detached view only records DEFERRED, leaving onResume to finish the job. An attached view
     * calls stateListener directly, so a GL bind must have created it first.
     */
    public final void resumeWhenReady() {
        if (!this.attached) {
            this.state = VisibilityState2.DEFERRED;
            return;
        }
        this.state = VisibilityState2.RESUMING;
        this.stateListener.resume();
    }

    public void setFallbackImageRequest(ImageRequest2 imageRequest2, CallerContext callerContext) {
        DraweeView draweeView = this.imageView;
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) this.imageRequestProvider.get();
        // Load events go to fallbackListener, and the view's current controller is passed in as
        // the old one before the new controller is installed.
        imageRequestBuilder2.setCallerContext(callerContext);
        ((ImageRequestBuilderBase) imageRequestBuilder2).setListener(this.fallbackListener);
        ((ImageRequestBuilderBase) imageRequestBuilder2).setImageRequest(imageRequest2);
        ((ImageRequestBuilderBase) imageRequestBuilder2).setOldController(this.imageView.getController());
        draweeView.setController(imageRequestBuilder2.build());
    }

    public void setRotatedRenderAxis(Integer axis) {
    }

    public final void bindPhotoParams(SphericalPhotoParams sphericalPhotoParams) {
        // The controller is created on the first bind and reused, but a new TouchController wraps
        // it on every bind.
        if (this.zoomableController == null) {
            this.zoomableController = createViewportController();
        }
        this.touchController = new TouchController(this.zoomableController);
        if (this.useGl) {
            this.renderView.setViewportController(this.zoomableController);
        }
        this.state = VisibilityState2.READY;
        this.photoParams = sphericalPhotoParams;
        this.zoomableController.setSmoothingEnabled(!OpenGlSupport.isGlSupported(getContext()));
        this.zoomableController.setPanoBounds(this.photoParams.getPanoBounds());
        PanoramaViewController panoramaViewController = this.zoomableController;
        SphericalPhotoParams sphericalPhotoParams2 = this.photoParams;
        panoramaViewController.setOrientation(sphericalPhotoParams2.getInitialPitch(), (float) sphericalPhotoParams2.initialYaw);
        // Field-of-view limits come from the viewport size. For example, if the smaller viewport
        // dimension is 90 and the initial FOV is 70, then min = 90, min1 = 20 and max = clamp(70,
        // 20, 90) = 70. Other modes may zoom between 20 and 90, starting at 70, while a photo
        // sphere is fixed at 70.
        float min = Math.min(110.0f, Math.min(ViewportMath.getViewportWidth(sphericalPhotoParams), ViewportMath.getViewportHeight(sphericalPhotoParams)));
        float min1 = Math.min(20.0f, Math.min(ViewportMath.getViewportWidth(sphericalPhotoParams), ViewportMath.getViewportHeight(sphericalPhotoParams)));
        float max = Math.max(Math.min(min, this.photoParams.getInitialFov()), min1);
        // Photo spheres lock the field of view to a single value.
        boolean equal = RenderMode.PHOTO_SPHERE == this.photoParams.renderMode;
        PanoramaViewController panoramaViewController2 = this.zoomableController;
        panoramaViewController2.setMaxFov(equal ? max : min);
        panoramaViewController2.setMinFov(equal ? max : min1);
        panoramaViewController2.setFov(max);
        // The GL path gets a fresh frame callback and the new params. Rendering resumes now only
        // if the view is attached; otherwise onResume does it later.
        if (this.useGl) {
            this.stateListener = createFrameCallback();
            SphericalPhotoView sphericalPhotoView = this.renderView;
            sphericalPhotoView.setSphericalPhotoParams(this.photoParams);
            if (this.attached) {
                ((SphericalSurfaceView) sphericalPhotoView).resumeRendering();
                return;
            }
            return;
        }
        // On the fallback path the placeholder receives the viewport size, two pano bound edges
        // and the same 110 and 20 field-of-view caps before apply runs.
        PlaceholderHelper placeholderHelper2 = this.placeholderHelper;
        SphericalPhotoParams sphericalPhotoParams3 = this.photoParams;
        placeholderHelper2.viewWidth = ViewportMath.getViewportWidth(sphericalPhotoParams3);
        placeholderHelper2.viewHeight = ViewportMath.getViewportHeight(sphericalPhotoParams3);
        placeholderHelper2.imageWidth = sphericalPhotoParams3.getPanoBounds().left;
        placeholderHelper2.imageHeight = sphericalPhotoParams3.getPanoBounds().bottom;
        placeholderHelper2.maxFov = Math.min(110.0f, Math.min(ViewportMath.getViewportWidth(sphericalPhotoParams3), ViewportMath.getViewportHeight(sphericalPhotoParams3)));
        placeholderHelper2.minFov = Math.min(20.0f, Math.min(ViewportMath.getViewportWidth(sphericalPhotoParams3), ViewportMath.getViewportHeight(sphericalPhotoParams3)));
        PlaceholderHelper.apply(placeholderHelper2);
    }

    public boolean pauseRendering() {
        // Marks the view DEFERRED and detached so that a later resumeWhenReady waits for onResume.
        // The frame callback, if one exists, is paused.
        this.state = VisibilityState2.DEFERRED;
        this.attached = false;
        FrameCallback frameCallback = this.stateListener;
        if (frameCallback != null) {
            frameCallback.pause();
            return true;
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // After a configuration change the controller recomputes its display rotation; subclasses
        // rely on this through their super calls.
        this.zoomableController.updateDisplayRotation();
    }

    public final void onError(Exception exception) {
        ((SphericalSurfaceView) this.renderView).pauseSensors();
    }

    public final void onFrameRendered() {
        // post queues the work on the view's UI message queue instead of running it in the
        // caller's context.
        post(new RenderPoster(this));
    }

    public final void onSurfaceDestroyed() {
        post(new UpdatePoster(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureHandler.handleTouch(motionEvent);
    }

    public Drawable getPlaceHolderDrawable() {
        return null;
    }

    /**
     * The GL branch inflates the surface layout and registers this view for render-thread and
     * surface-texture callbacks. The fallback branch inflates the image layout and builds the
     * placeholder helper around the drawee view. gestureHandler is created last, once the content
     * exists.
     */
    public SphericalPhotoViewBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        if (this.useGl) {
            setContentView(R.layout.spherical_photo_gl_view);
            SphericalPhotoView sphericalPhotoView = (SphericalPhotoView) ViewFinder2.findView(this, R.id.gl_content_view);
            this.renderView = sphericalPhotoView;
            sphericalPhotoView.setSphericalPhotoRenderThreadListener(this);
            ((SphericalSurfaceView) sphericalPhotoView).setSurfaceTextureListener(new SurfaceTextureCallback(this));
        } else {
            setContentView(R.layout.spherical_photo_fallback_view);
            this.imageView = (DraweeView) ViewFinder2.findView(this, R.id.drawee_content_view);
            this.imageView.addOnLayoutChangeListener(new PlaceholderRefitListener(this));
            this.placeholderHelper = new PlaceholderHelper((PhotoDrawable) this.imageView, getPlaceHolderDrawable());
        }
        this.gestureHandler = new SphericalGestureHandler(getContext(), createTouchHandler(), usesGestureHandling());
    }
}
