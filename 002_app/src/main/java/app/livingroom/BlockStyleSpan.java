package app.livingroom;

import android.text.style.LeadingMarginSpan;

/**
 * A block of text set off from the body by an indent, marked in its colour.
 */
public abstract class BlockStyleSpan implements LeadingMarginSpan {
    public static final int STRIPE_WIDTH_PX = 6;
    public static final int GAP_WIDTH_PX = 18;

    public int color;

    public BlockStyleSpan(int color) {
        this.color = color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return STRIPE_WIDTH_PX + GAP_WIDTH_PX;
    }
}
