package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;

/**
 * Hides the controller's footer view. It is posted, so it runs later on the view's message queue.
 */
public final class HideFooterRunnable implements Runnable {
    public final StagingGroundRenderer renderer;

    public HideFooterRunnable(StagingGroundRenderer stagingGroundRenderer) {
        this.renderer = stagingGroundRenderer;
    }

    @Override
    public final void run() {
        ComponentHost host = this.renderer.controller.footerView;
        // The footer is read again when the task runs.
        if (host != null) {
            host.setVisibility(View.GONE);
        }
    }
}
