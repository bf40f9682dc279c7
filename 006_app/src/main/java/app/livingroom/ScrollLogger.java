/*
 * Recycler scroll listener that tags the camera-roll funnel whenever the strip moves. Callbacks
 * with zero dx and dy are ignored.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLogger extends RecyclerScrollListener {

    public final FunnelLogger2 funnelLogger;

    public ScrollLogger(FunnelLogger2 funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (0 == dx && 0 == dy) {
            return;
        }
        funnelLogger.logger.addTag(FunnelLogger2.EVENT, "scrolled_through_photos");
    }
}
