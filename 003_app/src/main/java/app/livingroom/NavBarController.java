package app.livingroom;

import android.view.View;

/**
 * Shows or hides a game screen's nav bar: it shows while its state is visible or it is forced
 * visible.
 */
public final class NavBarController {
    public final NavBarState navBarState = new NavBarState();
    public View navBar;
    public boolean forceVisible;

    public static void refresh(NavBarController controller) {
        if (controller.navBar != null) {
            controller.navBar.setVisibility(controller.forceVisible || controller.navBarState.visible ? View.VISIBLE : View.GONE);
        }
    }
}
