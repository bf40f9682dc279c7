package app.livingroom;

import android.view.View;

/**
 * Keeps a scrolling view's last items clear of the drawer that covers the bottom of the screen:
 * its bottom padding becomes the drawer height.
 */
public final class DrawerHeightHelper {
    private DrawerHeightHelper() {
    }

    public static void applyHeight(View view, int drawerHeight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(drawerHeight, 0));
    }
}
