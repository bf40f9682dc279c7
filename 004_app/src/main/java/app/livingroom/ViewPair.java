/*
 * Drawer listener carrying two views and two insets, all set once in the constructor and exposed
 * as final fields.
 */
package app.livingroom;

import android.view.View;

public final class ViewPair extends DrawerListener {
    public final int bottomInset;
    public final View bottomView;
    public final int topInset;
    public final View topView;

    public ViewPair(int topInset, int bottomInset, View topView, View bottomView) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
