package app.livingroom;

import android.view.View;

/** Places the popover at its anchor once the anchor's queue runs it. */
public final class ShowRunnable implements Runnable {
    private final BubbleBuilderBase builder;

    public ShowRunnable(BubbleBuilderBase builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        View anchor = this.builder.getAnchor();
        if (anchor != null) {
            BubbleBuilderBase.showWindow(this.builder, anchor, this.builder.anchored);
        }
    }
}
