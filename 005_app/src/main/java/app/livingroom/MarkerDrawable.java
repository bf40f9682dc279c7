package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A layer of a seek bar's progress drawable that draws markers over the track. It carries its
 * marker type, its position among the marker layers and the index of the layer it sits at.
 */
public final class MarkerDrawable extends Drawable {
    public final Drawable content;
    public final Integer type;
    public final int position;
    public int index;

    public MarkerDrawable(Drawable content, Integer type, int position) {
        this.content = content;
        this.type = type;
        this.position = position;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        this.content.setBounds(bounds);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.content.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.content.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.content.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
