package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;

/**
 * A quoted block: a stripe in the block's colour down the leading edge of every line.
 */
public final class QuoteBlockSpan extends BlockStyleSpan {
    public QuoteBlockSpan() {
        super(0xFFDDDFE2);
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(this.color);
        c.drawRect(x, top, x + dir * STRIPE_WIDTH_PX, bottom, p);
        p.setStyle(style);
        p.setColor(oldColor);
    }
}
