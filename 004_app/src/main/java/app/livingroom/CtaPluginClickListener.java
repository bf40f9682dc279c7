/*
 * Handles a tap on the player CTA by asking the plugin's current video launcher to launch the
 * plugin's params from the CTA view.
 */
package app.livingroom;

import android.view.View;

public final class CtaPluginClickListener implements View.OnClickListener
{
    public final InVideoCtaButtonPlugin plugin;
    
    public CtaPluginClickListener(final InVideoCtaButtonPlugin plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public final void onClick(final View view) {
        final InVideoCtaButtonPlugin plugin = this.plugin;
        final ChannelFeedVideoLauncher ctaActionHandler = plugin.ctaActionHandler;
        // The launcher is null until onParamsUpdated finds a ClickHandlerProvider environment, and
        // resetState nulls it again, so taps in between do nothing.
        if (ctaActionHandler != null) {
            ctaActionHandler.launchVideo(plugin.ctaView, plugin.feedUnitEdge);
        }
    }
}
