/*
 * Builds the single anti-aliased stroke Paint for divider lines, with its color and stroke width
 * taken from app resources.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Paint;

public final class DividerPaint {
    public Paint paint;

    public DividerPaint(Resources resources) {
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(resources.getColor(2131099982));
        this.paint.setStrokeWidth(resources.getDimensionPixelSize(2132082727));
    }
}
