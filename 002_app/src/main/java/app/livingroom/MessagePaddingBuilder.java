package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * The spacing around message bubbles, in pixels, for MessageSpacingDecorator. Starts from the
 * thread view's default dp values; callers may replace any of them before the decorator is made.
 */
public final class MessagePaddingBuilder {
    public final Resources resources;
    public int exteriorPadding;
    public int groupSeparatorPaddingTop;
    public int interiorPaddingVertical;

    public MessagePaddingBuilder(Context context) {
        this.resources = context.getResources();
        float density = this.resources.getDisplayMetrics().density;
        this.exteriorPadding = MathUtil.round(density * 8);
        this.groupSeparatorPaddingTop = MathUtil.round(density * 6);
        this.interiorPaddingVertical = MathUtil.round(density * 1);
    }
}
