/*
 * Adds a notification to every scroll change. The listener forwarding in the parent runs first,
 * then ScrollNotifier is told about this view, and final keeps subclasses from skipping either
 * step.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class FeedbackScrollBase extends CustomScrollView {
    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        ScrollNotifier.notifyScroll(this);
    }

    public FeedbackScrollBase(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
