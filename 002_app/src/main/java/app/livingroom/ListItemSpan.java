/*
 * Reserves 48 px on every line of the item and draws its marker only on the line where the span
 * starts.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * One list item, indented, with a bullet or, in an ordered list, its number before its first line.
 */
public final class ListItemSpan implements LeadingMarginSpan {
    public static final int unorderedStyle = 0;
    public static final int orderedStyle = 1;
    private static final int MARGIN_PX = 48;

    public int markerStyle;
    public int itemNumber;

    @Override
    public final int getLeadingMargin(boolean first) {
        return MARGIN_PX;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Every line gets the margin, but drawing is skipped unless this line begins at the span's
        // start, so the marker appears once.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String marker = this.markerStyle == orderedStyle ? this.itemNumber + "." : "\u2022";
        float width = p.measureText(marker);
        // With x = 0 and dir = 1, a 10 px bullet is drawn at 0 + 48 - 10 - 12 = 26, ending 12 px
        // before the text; right to left, it starts 36 px left of x.
        float markerX = dir > 0 ? x + MARGIN_PX - width - MARGIN_PX / 4f : x - MARGIN_PX + MARGIN_PX / 4f;
        c.drawText(marker, markerX, baseline, p);
    }
}
