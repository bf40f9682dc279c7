package app.livingroom;

import android.content.Context;

/**
 * The spacing of a comment list's rows, in pixels for the context's display: vertical and end
 * margins and paddings, and the start inset, which grows with a row's reply depth
 * (VisibilityState2.FIRST for a top-level comment, SECOND for a reply, THIRD for a reply to one).
 */
public final class TypingState {
    private static final float VERTICAL_DP = 4.0f;
    private static final float EDGE_DP = 12.0f;
    private static final float REPLY_INDENT_DP = 44.0f;

    public final int verticalMargin;
    public final int endMargin;
    public final int verticalPadding;
    public final int endPadding;
    private final int startInset;
    private final int replyIndent;

    public TypingState(Context context) {
        this.verticalMargin = DimensionUtil2.dpToPx(context, VERTICAL_DP);
        this.verticalPadding = verticalMargin;
        this.endMargin = DimensionUtil2.dpToPx(context, EDGE_DP);
        this.endPadding = endMargin;
        this.startInset = endMargin;
        this.replyIndent = DimensionUtil2.dpToPx(context, REPLY_INDENT_DP);
    }

    /** The start margin of a row at the given depth; any other level counts as top-level. */
    public int getStartMargin(Integer level) {
        return startInset + replyIndent * depth(level);
    }

    public int getPadding(Integer level) {
        return getStartMargin(level);
    }

    private static int depth(Integer level) {
        if (VisibilityState2.SECOND.equals(level)) {
            return 1;
        }
        if (VisibilityState2.THIRD.equals(level)) {
            return 2;
        }
        return 0;
    }
}
