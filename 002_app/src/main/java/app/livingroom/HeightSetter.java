/*
 * Sets a view's layout height in place, as an IntSetter.
 */
package app.livingroom;

import android.view.View;

public final class HeightSetter implements IntSetter {
    public final View view;

    public HeightSetter(View view) {
        this.view = view;
    }

    @Override
    public final void set(int height) {
        // Writes the field without requesting layout; LayoutAnimatorListener calls requestLayout
        // after each set.
        this.view.getLayoutParams().height = height;
    }
}
