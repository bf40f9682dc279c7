/*
 * Applies an int as a view's bottom margin, as an IntSetter that LayoutAnimatorListener can drive
 * frame by frame.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginSetter implements IntSetter {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View view;

    public BottomMarginSetter(ViewGroup.MarginLayoutParams marginLayoutParams, View view) {
        this.layoutParams = marginLayoutParams;
        this.view = view;
    }

    @Override
    public final void set(int bottomMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        marginLayoutParams.bottomMargin = bottomMargin;
        // Passing the params back through setLayoutParams makes the view pick up the changed
        // margin and lay out again.
        this.view.setLayoutParams(marginLayoutParams);
    }
}
