/*
 * Strokes a rectangle outline with a separate radius per corner: four straight edges shortened by
 * the adjoining radii, plus a quarter arc at each corner whose radius is positive. The outline
 * follows boundsRect, which updateBounds recomputes from the bounds and the current stroke width
 * on every bounds change; after changing strokePaint's width directly, call updateBounds again.
 * The radius fields are read on each draw, but nothing here invalidates when they change.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedStrokeDrawable extends Drawable {
    /**
     * Scratch rectangle reused for each corner arc so draw allocates nothing.
     */
    private final RectF arcRect;
    private final RectF boundsRect;
    /**
     * Corner radii in pixels; zero means a square corner: no arc is drawn and the edges run all
     * the way to the corner.
     */
    public float radiusBottomLeft;
    public float radiusBottomRight;
    public float radiusTopLeft;
    public float radiusTopRight;
    public final Paint strokePaint;

    public RoundedStrokeDrawable() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the curved corners.
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        this.arcRect = new RectF();
        this.boundsRect = new RectF();
        this.radiusTopLeft = 0.0f;
        this.radiusTopRight = 0.0f;
        this.radiusBottomRight = 0.0f;
        this.radiusBottomLeft = 0.0f;
        paint.setStyle(Paint.Style.STROKE);
    }

    // Insets the bounds by half the stroke width so the whole stroke stays inside them.
    public static void updateBounds(RoundedStrokeDrawable roundedStrokeDrawable) {
        float strokeWidth = roundedStrokeDrawable.strokePaint.getStrokeWidth() / 2.0f;
        roundedStrokeDrawable.boundsRect.set(roundedStrokeDrawable.getBounds());
        roundedStrokeDrawable.boundsRect.inset(strokeWidth, strokeWidth);
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(this);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: only the outline is painted, so whatever is beneath shows
        // through.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        if (i != this.strokePaint.getAlpha()) {
            this.strokePaint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        ColorFilter current = this.strokePaint.getColorFilter();
        // Null-safe comparison, so clearing an already absent filter or setting an equal one does
        // not trigger a redraw.
        if (colorFilter == null ? current == null : colorFilter.equals(current)) {
            return;
        }
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        RectF rectF = this.boundsRect;
        // Example: bounds 0..100 with stroke width 4 give boundsRect 2..98; with radiusTopLeft 10
        // and radiusTopRight 0 the top edge runs from x=12 to x=98, leaving room for the top-left
        // arc.
        canvas.drawLine(rectF.left + this.radiusTopLeft, rectF.top, rectF.right - this.radiusTopRight, rectF.top, this.strokePaint);
        RectF rectF2 = this.boundsRect;
        canvas.drawLine(rectF2.left + this.radiusBottomLeft, rectF2.bottom, rectF2.right - this.radiusBottomRight, rectF2.bottom, this.strokePaint);
        RectF rectF3 = this.boundsRect;
        canvas.drawLine(rectF3.left, rectF3.top + this.radiusTopLeft, rectF3.left, rectF3.bottom - this.radiusBottomLeft, this.strokePaint);
        RectF rectF4 = this.boundsRect;
        canvas.drawLine(rectF4.right, rectF4.top + this.radiusTopRight, rectF4.right, rectF4.bottom - this.radiusBottomRight, this.strokePaint);
        float f = this.radiusTopLeft;
        if (f > 0.0f) {
            float f2 = f * 2.0f;
            // Each arc sits in a 2r square at its corner; angles start at 3 o'clock and grow
            // clockwise, so 180 to 270 traces the left side up to the top. useCenter false strokes
            // only the curve.
            this.arcRect.set(this.boundsRect.left, this.boundsRect.top, this.boundsRect.left + f2, this.boundsRect.top + f2);
            canvas.drawArc(this.arcRect, 180.0f, 90.0f, false, this.strokePaint);
        }
        float f3 = this.radiusTopRight;
        if (f3 > 0.0f) {
            float f4 = f3 * 2.0f;
            // Sweeps 270 to 360, top over to the right side.
            this.arcRect.set(this.boundsRect.right - f4, this.boundsRect.top, this.boundsRect.right, this.boundsRect.top + f4);
            canvas.drawArc(this.arcRect, 270.0f, 90.0f, false, this.strokePaint);
        }
        float f5 = this.radiusBottomLeft;
        if (f5 > 0.0f) {
            float f6 = f5 * 2.0f;
            // Sweeps 90 to 180, bottom over to the left side.
            this.arcRect.set(this.boundsRect.left, this.boundsRect.bottom - f6, this.boundsRect.left + f6, this.boundsRect.bottom);
            canvas.drawArc(this.arcRect, 90.0f, 90.0f, false, this.strokePaint);
        }
        float f7 = this.radiusBottomRight;
        if (f7 > 0.0f) {
            float f8 = f7 * 2.0f;
            // Sweeps 0 to 90, right side down to the bottom.
            this.arcRect.set(this.boundsRect.right - f8, this.boundsRect.bottom - f8, this.boundsRect.right, this.boundsRect.bottom);
            canvas.drawArc(this.arcRect, 0.0f, 90.0f, false, this.strokePaint);
        }
    }
}
