package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;

/**
 * An item of an unordered list of a composed story text, indented one level past its own and
 * marked on its first line: a filled disc for style 1, a ring for 2 and a square for 3.
 */
public final class BulletSpan implements LeadingMarginSpan {
    public final int margin;
    public final int style;
    public final int color;
    public final float radius;

    public BulletSpan(int level, int style, int color, DisplayMetrics displayMetrics) {
        this.margin = Math.round((level + 1) * 24 * displayMetrics.density);
        this.style = style;
        this.color = color;
        this.radius = 3 * displayMetrics.density;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.margin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style oldStyle = paint.getStyle();
        int oldColor = paint.getColor();
        paint.setColor(this.color);
        paint.setStyle(this.style == 2 ? Paint.Style.STROKE : Paint.Style.FILL);
        float cx = x + dir * (this.margin - 3 * this.radius);
        float cy = (top + bottom) / 2.0f;
        if (this.style == 3) {
            canvas.drawRect(cx - this.radius, cy - this.radius, cx + this.radius, cy + this.radius, paint);
        } else {
            canvas.drawCircle(cx, cy, this.radius, paint);
        }
        paint.setStyle(oldStyle);
        paint.setColor(oldColor);
    }
}
