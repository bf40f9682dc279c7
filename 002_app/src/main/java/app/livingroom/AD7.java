/*
 * Draws one filled rectangle over its bounds with a paint whose alpha and colour filter callers
 * may change.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The broadcast's warning overlay: a translucent black wash over the whole view. */
public class AD7 extends Drawable {
    public final Resources resources;
    private final Paint paint = new Paint();

    public AD7(Resources resources) {
        this.resources = resources;
        // ARGB 0x99000000 is black at alpha 0x99, which is 153 of 255, about 60% coverage.
        this.paint.setColor(0x99000000);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Replaces the paint's alpha outright, so setAlpha(255) makes the wash opaque black while
        // its colour stays black.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever alpha has been set.
        return PixelFormat.TRANSLUCENT;
    }
}
