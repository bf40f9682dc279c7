/*
 * Runnable that, when run, clears the given drawer controller's selection by passing null to its
 * setSelection method.
 */
package app.livingroom;

public final class ClearSelectionTask implements Runnable {
    public final DrawerController drawer;
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.location.DrawerController$4";

    public ClearSelectionTask(DrawerController locationDrawer) {
        this.drawer = locationDrawer;
    }

    @Override
    public final void run() {
        drawer.setSelection(null);
    }
}
