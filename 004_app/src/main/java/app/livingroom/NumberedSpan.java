/*
 * Indents a paragraph by 24dp for each level plus one, and draws its number label inside that
 * indent on the first line of the span only.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;

/**
 * An item of an ordered list of a composed story text, indented one level past its own and
 * numbered on its first line: "3." for style 4, "c." for style 5.
 */
public final class NumberedSpan implements LeadingMarginSpan {
    public final int margin;
    public final String label;
    public final int color;

    public NumberedSpan(int level, int style, int number, int color, DisplayMetrics displayMetrics) {
        // Level 0 at density 2 gives (0 + 1) * 24 * 2 = 48 px.
        this.margin = Math.round((level + 1) * 24 * displayMetrics.density);
        // Style 5 with a number from 1 to 26 gives a letter, so 3 becomes "c."; any other style or
        // number, such as 27, gives digits, "27.".
        this.label = (style == 5 && number >= 1 && number <= 26 ? String.valueOf((char) ('a' + number - 1)) : String.valueOf(number)) + ".";
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.margin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Returns early on wrapped continuation lines, whose start differs from the span's start.
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        int oldColor = paint.getColor();
        paint.setColor(this.color);
        float width = paint.measureText(this.label);
        // In left-to-right text the label ends 8 px before the indent's end; in right-to-left text
        // it starts 8 px inside the mirrored indent.
        canvas.drawText(this.label, dir > 0 ? x + this.margin - width - 8 : x - this.margin + 8, baseline, paint);
        // Restores the shared paint's color so that the paragraph text draws in its own color.
        paint.setColor(oldColor);
    }
}
