/*
 * Computes the indent in pixels once, from the level and the screen density, and returns it for
 * every line of the paragraph; nothing is drawn in the margin.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;

/** Indents a block of a composed story text by its level, 24dp a level. */
public class MarginSpan implements LeadingMarginSpan {
    public final int margin;

    public MarginSpan(int level, DisplayMetrics displayMetrics) {
        // For example, level 2 at density 1.5 gives 2 * 24 * 1.5 = 72 px, and level 0 gives no
        // indent.
        this.margin = Math.round(level * 24 * displayMetrics.density);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.margin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
