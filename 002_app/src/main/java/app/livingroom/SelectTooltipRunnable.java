/*
 * Delayed task that selects the tooltip's title view; a TextView set to marquee ellipsizing
 * scrolls only while selected, so this starts the scrolling.
 */
package app.livingroom;

public final class SelectTooltipRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.LivingRoomAdBreakSqueezebackPlugin$SqueezebackNowPlayingTooltip$2";
    public final SqueezebackTooltipView tooltip;

    public SelectTooltipRunnable(SqueezebackTooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void run() {
        this.tooltip.titleView.setSelected(true);
    }
}
