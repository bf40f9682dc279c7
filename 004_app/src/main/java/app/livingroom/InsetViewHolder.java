/*
 * Drawer listener that carries a view with top and bottom insets, all set once in the constructor.
 */
package app.livingroom;

import android.view.View;

public final class InsetViewHolder extends DrawerListener {
    public final int bottomInset;
    public final int topInset;
    public final View view;

    public InsetViewHolder(int topInset, int bottomInset, View view) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.view = view;
    }
}
