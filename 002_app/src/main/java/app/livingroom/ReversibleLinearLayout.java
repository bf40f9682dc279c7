/*
 * A LinearLayout that reverses the order of its children once inflation finishes, when the first
 * PopoverStyleable.REVERSE_ATTRS attribute is true. Otherwise it behaves as a plain LinearLayout.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ReversibleLinearLayout extends LinearLayout {
    public boolean reversed;

    // Swaps children pairwise from both ends to reverse their order.
    public final void reverseChildren() {
        // The loop runs for half the child count, which each remove-and-add pair leaves unchanged.
        // Example with A B C D: pass 0 gives D B C A, and pass 1 gives D C B A. An odd middle
        // child stays put, and zero or one child does nothing.
        if (this.reversed) {
            int childCount = getChildCount() - 1;
            for (int i = 0; i < (getChildCount() >> 1); i++) {
                View childAt = getChildAt(i);
                View childAt2 = getChildAt(childCount);
                removeView(childAt);
                removeView(childAt2);
                addView(childAt2, i);
                addView(childAt, childCount);
                childCount--;
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        reverseChildren();
    }

    public ReversibleLinearLayout(Context context) {
        this(context, null);
    }

    public ReversibleLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ReversibleLinearLayout(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public ReversibleLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, PopoverStyleable.REVERSE_ATTRS, 0, 0);
        try {
            // The attribute defaults to false when absent.
            this.reversed = obtainStyledAttributes.getBoolean(0, false);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
