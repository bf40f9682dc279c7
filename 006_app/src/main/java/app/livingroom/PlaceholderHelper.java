package app.livingroom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Shows a spherical photo as a flat image where GL is absent: the image is zoomed so its height
 * covers the fov, and moved by yaw and pitch across the angles it spans.
 */
public final class PlaceholderHelper {
    public final PhotoDrawable view;
    public final Drawable placeholder;
    private final ViewOrientation orientation = new ViewOrientation();
    private final Matrix transform = new Matrix();
    /** The angles the image spans, in degrees. */
    public float viewWidth;
    public float viewHeight;
    public float imageWidth;
    public float imageHeight;
    public float maxFov;
    public float minFov;

    public PlaceholderHelper(PhotoDrawable view, Drawable placeholder) {
        this.view = view;
        this.placeholder = placeholder;
        if (placeholder != null && view.getDrawable() == null) {
            view.setImageDrawable(placeholder);
        }
    }

    public final void setOrientation(ViewOrientation viewOrientation) {
        this.orientation.copyFrom(viewOrientation);
        apply(this);
    }

    public static void apply(PlaceholderHelper helper) {
        PhotoDrawable photoDrawable = helper.view;
        int width = photoDrawable.getWidth();
        int height = photoDrawable.getHeight();
        if (width == 0 || height == 0 || helper.viewWidth <= 0.0f || helper.viewHeight <= 0.0f) {
            return;
        }
        float fov = helper.orientation.fov;
        if (fov <= 0.0f) {
            fov = helper.maxFov;
        }
        fov = Math.max(helper.minFov, Math.min(helper.maxFov, fov));
        float scale = fov > 0.0f ? Math.max(1.0f, helper.viewHeight / fov) : 1.0f;
        Matrix matrix = helper.transform;
        matrix.setScale(scale, scale, width / 2.0f, height / 2.0f);
        float dx = -OrientationMath.normalizeYaw(helper.orientation.yaw, false) / helper.viewWidth * width * scale;
        float dy = helper.orientation.pitch / helper.viewHeight * height * scale;
        matrix.postTranslate(dx, dy);
        photoDrawable.onTransformChanged(matrix);
    }
}
