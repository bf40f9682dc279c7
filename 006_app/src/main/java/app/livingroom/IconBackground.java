/*
 * A drawable that paints a filled circle in the circle colour and draws the tinted icon inset
 * inside it. The icon is placed from onBoundsChange, so it gets its position once setBounds is
 * called on this drawable. Alpha reaches both layers, but a colour filter reaches only the circle.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon drawn in iconColor, centred on a filled circle of circleColor. */
public final class IconBackground extends Drawable {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable icon;

    public IconBackground(Context context, int circleColor, int iconColor, Drawable icon) {
        this.circlePaint.setColor(circleColor);
        // mutate gives the icon its own state, so the tint set below does not change other
        // drawables loaded from the same source.
        this.icon = icon == null ? null : icon.mutate();
        if (this.icon != null) {
            // SRC_IN keeps the icon's shape and alpha but paints every pixel of it in iconColor.
            this.icon.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (this.icon != null) {
            // The inset is a quarter of the shorter side on each edge. For example, a 100 by 60
            // box gets an inset of 15, so the icon fills 70 by 30 around the centre.
            int inset = Math.min(bounds.width(), bounds.height()) / 4;
            this.icon.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the circle fits inside the bounds; for 100 by 60
        // the radius is 30.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2.0f, this.circlePaint);
        if (this.icon != null) {
            this.icon.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both the circle and the icon so that they fade together.
        this.circlePaint.setAlpha(alpha);
        if (this.icon != null) {
            this.icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the circle takes the colour filter, and the icon keeps its iconColor tint.
        this.circlePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
