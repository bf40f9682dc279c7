/*
 * Draws a background-filled rectangle with an inset box on top that is filled, optionally rounded,
 * and stroked. draw fills the whole bounds with the background color, shrinks the rectangle by
 * half the stroke width and by the four insets, then fills it and strokes its outline when the
 * stroke width is positive. Every color passes through applyColor, which scales its alpha by the
 * drawable's own alpha.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectBorderDrawable extends Drawable {

    private final Paint paint;
    private final int fillColor;
    private final int strokeColor;
    private final int strokeWidth;
    private final int cornerRadius;
    private final int insetLeft;
    private final int insetRight;
    private final int insetTop;
    private final int insetBottom;
    private final Rect bounds;
    private final RectF boundsF;
    private final int backgroundColor;
    /**
     * Drawable-level alpha from 0 to 255, multiplied into each color's own alpha by applyColor.
     */
    private int alpha = 255;

    public RoundedRectBorderDrawable(
            int fillColor,
            int strokeColor,
            int strokeWidth,
            int cornerRadius,
            int insetLeft,
            int insetRight,
            int insetTop,
            int insetBottom,
            int backgroundColor) {
        // Anti-aliasing smooths rounded corners.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new Rect();
        this.boundsF = new RectF();
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetTop = insetTop;
        this.insetBottom = insetBottom;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Bounds are copied on every draw, so size changes since the previous draw are picked up.
        this.copyBounds(this.bounds);
        this.boundsF.set(this.bounds);
        this.applyColor(this.backgroundColor);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(this.boundsF, this.paint);
        // Shrinking by half the stroke width keeps the stroke, which straddles the outline, within
        // the bounds: with bounds from 0 to 100 and a stroke of 4, the box spans 2 to 98.
        this.boundsF.inset((float) this.strokeWidth / (float) 2, (float) this.strokeWidth / (float) 2);
        this.boundsF.left += (float) this.insetLeft;
        this.boundsF.right -= (float) this.insetRight;
        // Insets larger than the width collapse the box to zero width instead of inverting it:
        // from 2 to 98, insets of 10 and 95 give 12 and 3, so right becomes 12.
        if (this.boundsF.right < this.boundsF.left) {
            this.boundsF.right = this.boundsF.left;
        }
        this.boundsF.top += (float) this.insetTop;
        this.boundsF.bottom -= (float) this.insetBottom;
        if (this.boundsF.bottom < this.boundsF.top) {
            this.boundsF.bottom = this.boundsF.top;
        }
        this.applyColor(this.fillColor);
        this.paint.setStyle(Paint.Style.FILL);
        // A zero radius uses plain rectangles for both the fill and the stroke.
        if (this.cornerRadius == 0) {
            canvas.drawRect(this.boundsF, this.paint);
        } else {
            canvas.drawRoundRect(this.boundsF, (float) this.cornerRadius, (float) this.cornerRadius, this.paint);
        }
        // No outline is drawn when the stroke width is zero or negative.
        if (this.strokeWidth > 0) {
            this.applyColor(this.strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth((float) this.strokeWidth);
            if (this.cornerRadius != 0) {
                canvas.drawRoundRect(this.boundsF, (float) this.cornerRadius,
                        (float) this.cornerRadius, this.paint);
                return;
            }
            canvas.drawRect(this.boundsF, this.paint);
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Kept so applyColor can scale later colors, since draw resets the paint's alpha for each
        // color.
        this.alpha = alpha;
        this.paint.setAlpha(alpha);
    }

    /**
     * Sets the color, then replaces its alpha with color alpha times drawable alpha divided by
     * 255: a color alpha of 128 with a drawable alpha of 128 gives 16384 / 255, which truncates to
     * 64.
     */
    private void applyColor(int color) {
        this.paint.setColor(color);
        this.paint.setAlpha((color >>> 24) * this.alpha / 255);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }
}
