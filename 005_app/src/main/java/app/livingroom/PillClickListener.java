package app.livingroom;

import android.view.View;

/**
 * Click on the channel feed's more-videos pill: the pill collapses and stays hidden. Built from a
 * show run, it also drops the video the pill was waiting to announce.
 */
public final class PillClickListener implements View.OnClickListener {
    public final ChannelFeedMoreVideosPillController controller;
    public final boolean fromShow;

    public PillClickListener(ChannelFeedMoreVideosPillController controller, boolean fromShow) {
        this.controller = controller;
        this.fromShow = fromShow;
    }

    @Override
    public final void onClick(View view) {
        this.controller.shouldShowPill = false;
        if (this.fromShow) {
            this.controller.pendingVideoId = null;
        }
        ((ExpandableAnimationController) this.controller).collapse();
    }
}
