package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;
import com.facebook.spherical.photo.model.ProjectionType;
import com.facebook.spherical.photo.model.SphericalPhotoParams;

/** A spherical photo that turns with the device but not under the user's finger, as in the composer. */
public class BasicSphericalPhotoView extends SphericalPhotoViewBase {
    /** The hint over the photo is showing; cleared once it is dismissed. */
    public boolean hintVisible;
    /** The view that takes the user's taps: the photo view itself. */
    public final View clickableView;
    /** True when the photo is drawn by the GL renderer; false when the fallback image shows it. */
    public final boolean usesSphericalRenderer;
    /** The view that shows the photo while the GL renderer is not used. */
    public final View previewView;
    /** A photo is bound, so the view can give a thumbnail of what it shows. */
    public boolean hasThumbnail;
    /** Width over height of the bound photo; 0 while none is bound. */
    public float aspectRatio;
    public float scale = 1.0f;
    /** Whether the photo was last seen on screen, as onRecycle worked it out. */
    public boolean isVisibleOnScreen;
    /** Runs the hint over the photo; a tap on its cancel button stops it. */
    public final ValueAnimator animator = new ValueAnimator();

    public BasicSphericalPhotoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.clickableView = this;
        this.usesSphericalRenderer = this.useGl;
        this.previewView = this.useGl ? this.renderView : this.imageView;
    }

    /** Scales the whole view about its centre, as the composer does while its attachments animate. */
    public final void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    /** The controller of the fallback image; the GL renderer loads its image itself. */
    public final void setController(ImageController controller) {
        if (this.imageView != null) {
            this.imageView.setController(controller);
        }
    }

    /**
     * Binds the photo at uri with the view angle its metadata keeps; a panorama is shown as a
     * partial sphere, any other photo as a whole one.
     */
    public final void bind(Uri uri, SphericalPhotoMetadata metadata, boolean isPanorama, SphericalViewConfig config, CallerContext callerContext, String sourceName, ControllerRef controllerRef, boolean soleAttachment) {
        double heading = metadata != null ? metadata.initialHeading : 0.0d;
        double pitch = metadata != null ? metadata.initialPitch : 0.0d;
        double fov = metadata != null && metadata.initialFieldOfView > 0.0d ? metadata.initialFieldOfView : 70.0d;
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        bindPhotoParams(new SphericalPhotoParams(uri != null ? uri.toString() : null,
                isPanorama ? ProjectionType.CYLINDRICAL : ProjectionType.EQUIRECTANGULAR,
                isPanorama ? RenderMode.EQUIRECTANGULAR : RenderMode.PHOTO_SPHERE,
                width, height, 0, 0, width, height, 0.0d, 0.0d, heading, pitch, fov));
        this.hasThumbnail = uri != null;
    }

    /** What the view shows now as a bitmap; the caller closes the reference. */
    public final CloseableReference getThumbnail() {
        Bitmap bitmap;
        if (this.useGl) {
            bitmap = ((TextureView) this.renderView).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
        }
        return CloseableReference.of(bitmap, Bitmap::recycle);
    }

    /** The hint was cancelled: it is put away and the photo shown without it. */
    public static void finishCancel(BasicSphericalPhotoView view) {
        view.hintVisible = false;
        view.invalidate();
    }

    /** Whether any part of child lies on screen. */
    public static boolean isViewVisible(BasicSphericalPhotoView view, View child) {
        return child != null && child.isShown() && child.getGlobalVisibleRect(new Rect());
    }
}
