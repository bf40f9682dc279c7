/*
 * Toggles the countdown plugin's thumbnail on click and stores the new state on the plugin's ad
 * break, so later ticks and params updates see it. With no break it does nothing, and any state
 * other than EXPANDED expands.
 */
package app.livingroom;

import android.view.View;

public final class AdBreakToggleListener implements View.OnClickListener {

    public final AdBreakCountdownPlugin2 plugin;

    public AdBreakToggleListener(AdBreakCountdownPlugin2 plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        if (plugin.adBreak != null) {
            Integer state = plugin.adBreak.visibilityState;
            if (state != VisibilityState2.EXPANDED) {
                plugin.thumbnailView.expand();
                plugin.adBreak.visibilityState = VisibilityState2.EXPANDED;
            } else {
                plugin.thumbnailView.collapse();
                plugin.adBreak.visibilityState = VisibilityState2.COLLAPSED;
            }
        }
    }

}
