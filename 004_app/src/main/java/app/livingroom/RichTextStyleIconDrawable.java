/*
 * The constructor reads the icon, its tint and the background colour from resources once. draw
 * works out the positions again from the current bounds on every call. The circle's centre sits
 * inset + size/2 from the left edge and halfway down, and the icon is an iconSize square centred
 * on that point. setAlpha changes both the circle and the icon; setColorFilter changes only the
 * icon.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon on a round background, as the style picker's toggle and arrow show it: the background
 * circle of diameter size (filled, or only outlined), and the icon iconSize wide in its middle,
 * tinted; inset moves the circle in from the bounds' edge.
 */
public final class RichTextStyleIconDrawable extends Drawable {
    private final Drawable icon;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int inset;
    private final int iconSize;

    public RichTextStyleIconDrawable(Context context, int iconRes, int iconColorRes, int backgroundColorRes, int size, int inset, int iconSize, boolean filled) {
        // mutate keeps the tint set below from changing other drawables loaded from the same
        // resource.
        this.icon = context.getResources().getDrawable(iconRes).mutate();
        this.icon.setColorFilter(context.getResources().getColor(iconColorRes), PorterDuff.Mode.SRC_IN);
        this.backgroundPaint.setColor(context.getResources().getColor(backgroundColorRes));
        // In STROKE mode only the outline is drawn, using the paint's stroke width, which is never
        // set here.
        this.backgroundPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        this.size = size;
        this.inset = inset;
        this.iconSize = iconSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = this.size / 2.0f;
        // Example: bounds left 0 and centerY 20, inset 4, size 32 give radius 16 and a centre at
        // (20, 20). With iconSize 20, left = (int)(20 - 10) = 10 and top = 10, so the icon fills
        // (10, 10, 30, 30).
        canvas.drawCircle(bounds.left + this.inset + radius, bounds.centerY(), radius, this.backgroundPaint);
        int left = (int) (bounds.left + this.inset + radius - this.iconSize / 2.0f);
        int top = bounds.centerY() - this.iconSize / 2;
        this.icon.setBounds(left, top, left + this.iconSize, top + this.iconSize);
        this.icon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        // The inset counts on both sides, for example 32 + 2 * 4 = 40; the height leaves the inset
        // out.
        return this.size + this.inset * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public void setAlpha(int alpha) {
        this.backgroundPaint.setAlpha(alpha);
        this.icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // An outside filter replaces the tint the constructor set on the icon and leaves the
        // circle's paint as it is.
        this.icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
