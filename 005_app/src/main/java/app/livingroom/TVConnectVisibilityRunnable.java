/*
 * Main-thread task that applies to the view's player view a visibility mode computed earlier by
 * TVConnectView.updateVisibility; the boolean is captured when the task is posted and is not
 * recomputed when it runs.
 */
package app.livingroom;

public final class TVConnectVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVConnectPlugin$2";
    public final TVConnectView view;
    public final boolean autoManageVisibility;

    public TVConnectVisibilityRunnable(TVConnectView view, boolean autoManageVisibility) {
        this.view = view;
        this.autoManageVisibility = autoManageVisibility;
    }

    @Override
    public final void run() {
        this.view.mPlayerView.setAutoManageVisibility(this.autoManageVisibility);
    }
}
