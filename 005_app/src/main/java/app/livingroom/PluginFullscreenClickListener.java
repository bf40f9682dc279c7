/*
 * Click handler for the channel feed click-to-fullscreen plugin. It fetches the open-fullscreen
 * function from the plugin's listener and applies it to the params the plugin has stored.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.channelfeed.plugins.ChannelFeedClickToFullscreenPlugin;
import com.google.common.base.Function;

public final class PluginFullscreenClickListener implements View.OnClickListener {
    public final ChannelFeedClickToFullscreenPlugin plugin;

    public PluginFullscreenClickListener(ChannelFeedClickToFullscreenPlugin plugin2) {
        this.plugin = plugin2;
    }

    @Override
    public final void onClick(View view) {
        ChannelFeedClickToFullscreenPlugin channelFeedClickToFullscreenPlugin = this.plugin;
        PluginListener pluginListener = ((SharePlugin) channelFeedClickToFullscreenPlugin).pluginListener;
        // Unlike the other fullscreen listeners, this one checks the listener's type, so a
        // listener of another type gives no function instead of a cast failure.
        Function function = pluginListener != null && (pluginListener instanceof FullscreenClickHandlerHost) ? ((FullscreenClickHandlerHost) pluginListener).getOpenFullscreenClickHandler() : null;
        RichVideoPlayerParams richVideoPlayerParams = channelFeedClickToFullscreenPlugin.A00;
        // Does nothing unless both the params and the function exist.
        if (richVideoPlayerParams != null && function != null) {
            function.apply(richVideoPlayerParams);
        }
    }
}
