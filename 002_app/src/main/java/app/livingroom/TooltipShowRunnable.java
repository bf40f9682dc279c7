package app.livingroom;

import android.view.View;

/** Fills the banner's tooltip and shows it at its anchor. */
public final class TooltipShowRunnable implements Runnable {
    public final View anchor;
    public final BannerTooltip tooltip;
    public final String title;
    public final String description;

    public TooltipShowRunnable(View anchor, BannerTooltip tooltip, String title, String description) {
        this.anchor = anchor;
        this.tooltip = tooltip;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void run() {
        // The anchor may have left the window in the time the show waited.
        if (this.anchor.getWindowToken() == null) {
            return;
        }
        this.tooltip.setTitle(this.title);
        this.tooltip.setMessage(this.description);
        this.tooltip.show(this.anchor);
    }
}
