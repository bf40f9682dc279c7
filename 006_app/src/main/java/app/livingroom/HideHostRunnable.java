/*
 * A runnable that hides the controller's header view by setting it GONE.
 * StagingGroundRenderer.hideHostViews posts it onto that same header view.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;

public final class HideHostRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.stagingground.StagingGroundController$1$2";
    public final StagingGroundRenderer renderer;

    public HideHostRunnable(StagingGroundRenderer stagingGroundRenderer) {
        this.renderer = stagingGroundRenderer;
    }

    @Override
    public final void run() {
        ComponentHost host = this.renderer.controller.headerView;
        // The field is checked again when the runnable runs, because it is public and mutable and
        // could be cleared after the post.
        if (host != null) {
            host.setVisibility(View.GONE);
        }
    }
}
