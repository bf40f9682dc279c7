package app.livingroom;

import android.content.Context;

/** The squeezeback ad's tooltip, below the ad view and within its anchor rect. */
public final class TooltipPopover extends AnchoredTooltip {
    public TooltipPopover(SqueezebackAdPlugin plugin, Context context) {
        super(context, plugin.adView, plugin.anchorRect);
    }
}
