/*
 * Frame layout that clips its children's drawing to a rounded rectangle the size of the view. The
 * corner radii are kept between calls, and the clip path is rebuilt on each draw from the current
 * size. With every radius at zero it draws as a plain frame with no clip.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content is clipped to a rectangle with rounded corners, each corner with its own
 * radius.
 */
public class AvatarView extends FrameLayout {
    /**
     * Path.addRoundRect takes an x and a y radius per corner, so each corner fills two slots,
     * clockwise from top left.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private boolean rounded;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radii of the top left, top right, bottom right and bottom left corners. */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        this.rounded = false;
        for (int i = 0; i < 4; i++) {
            this.radii[2 * i] = corners[i];
            this.radii[2 * i + 1] = corners[i];
            // rounded ends true if any corner is positive. Radii 0, 8, 0, 0 give true; all zeros
            // give false, and dispatchDraw then skips the clip.
            this.rounded |= corners[i] > 0.0f;
        }
        invalidate();
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!this.rounded) {
            super.dispatchDraw(canvas);
            return;
        }
        // The bounds are taken at draw time, so the clip follows any resize without extra hooks.
        this.bounds.set(0.0f, 0.0f, getWidth(), getHeight());
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
        // Saving and then restoring to this count keeps the clip to the children's drawing and
        // leaves the canvas as it was for whatever draws next.
        int saved = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
