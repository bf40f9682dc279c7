/*
 * Click handler for the fullscreen button. It asks the plugin's listener for its open-fullscreen
 * function and applies it to the plugin's latest params. When set, the listener must be a
 * FullscreenClickHandlerHost, because it is cast without a type check.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Function;

public final class FullscreenButtonClickListener2 implements View.OnClickListener {
    public final FullscreenButtonPlugin plugin;

    public FullscreenButtonClickListener2(FullscreenButtonPlugin fullscreenButtonPlugin) {
        this.plugin = fullscreenButtonPlugin;
    }

    @Override
    public final void onClick(View view) {
        FullscreenButtonPlugin fullscreenButtonPlugin = this.plugin;
        PluginListener pluginListener = ((SharePlugin) fullscreenButtonPlugin).pluginListener;
        Function function = null;
        if (pluginListener != null) {
            function = ((FullscreenClickHandlerHost) pluginListener).getOpenFullscreenClickHandler();
        }
        if (function != null) {
            // Passes videoState as it is, which is null if no params update has happened yet.
            function.apply(fullscreenButtonPlugin.videoState);
        }
    }
}
