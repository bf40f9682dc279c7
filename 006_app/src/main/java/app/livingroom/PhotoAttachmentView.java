/*
 * Extends the interactive photo base with two plain overlay views and an optional aspect ratio
 * applied while measuring. The viewer's lifecycle callbacks map onto the base's transitions:
 * onShow begins one, onHide and onStop end one, and onPause pauses rendering. Interaction start
 * and end toggle the zoom controller's touch state. Registering gesture handlers does nothing, the
 * interstitial is reported off, and no taggable zoomable controller is returned.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A spherical photo attached to a feed story. Scrolling the feed tilts it unless it is scroll
 * locked; a tap clicks it; the flags are set by the component on every bind.
 */
public class PhotoAttachmentView extends InteractivePhotoViewBase {
    public final View innerView;
    public final View fadeOverlay;
    public final View hintOverlay;
    public View indicator;
    public final WindowManager windowManager;
    public int screenHeight;
    public boolean castEnabled;
    public boolean zoomEnabled;
    public boolean scrollLocked;
    public boolean scrollEnabled;
    public boolean tiltEnabled;
    public boolean isAnimated;
    /** Width over height; 0 keeps the height the layout gives. */
    public float widthHeightRatio;

    public PhotoAttachmentView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Chosen once from useGl: the base's GL render view or its plain image view.
        this.innerView = this.useGl ? this.renderView : this.imageView;
        this.fadeOverlay = new View(context);
        this.hintOverlay = new View(context);
        // Added after the base's own children, so both overlays are drawn above them.
        addView(this.fadeOverlay);
        addView(this.hintOverlay);
    }

    public final void setWidthHeightRatio(float ratio) {
        this.widthHeightRatio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of zero or below leaves the parent's height spec unchanged.
        if (this.widthHeightRatio > 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is forced to width divided by the ratio and truncated; e.g. width 1080 with
            // ratio 2.0 gives an exact height of 540.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / this.widthHeightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Lets the scrolling parent take touches again once a gesture on the photo is over. */
    public static void resetState(PhotoAttachmentView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // ViewGroup passes this request on up through its own ancestors, so outer scrolling
            // containers are released too.
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void bindPhoto(SphericalPhotoParams params, CallerContext callerContext, String mediaId, Uri thumbnailUri, Integer mediaSource, JsonNode trackingNodes) {
        // thumbnailUri is dropped here; only the other values reach bindParams.
        bindParams(params, callerContext, mediaId, mediaSource, trackingNodes);
    }

    @Override
    public void setThumbnail(Uri uri, CallerContext callerContext) {
        // Wraps the uri in a request from ImageRequestBuilder3 before handing it to the base.
        setThumbnailImageRequest(ImageRequestBuilder3.fromUri(uri).build(), callerContext);
    }

    @Override
    public PathAnimator getTaggableZoomableController() {
        return null;
    }

    @Override
    public boolean isInterstitialEnabled() {
        return false;
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onShow() {
        beginTransition();
    }

    @Override
    public void onHide() {
        endTransition();
    }

    @Override
    public void onPause() {
        pauseRendering();
    }

    @Override
    public void onStop() {
        endTransition();
    }

    @Override
    public void onInteractionStart() {
        this.zoomableController.updateTouchState(true);
    }

    @Override
    public void onInteractionEnd() {
        this.zoomableController.updateTouchState(false);
    }

    @Override
    public void addGestureHandler(GestureHandler2 gestureHandler) {
    }

    @Override
    public void removeGestureHandler(GestureHandler2 gestureHandler) {
    }
}
