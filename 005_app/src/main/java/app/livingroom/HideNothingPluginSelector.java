/*
 * Configurable selector built by HideNothingPluginSelectorFactory. It declares no plugin set of
 * its own and only forwards construction.
 */
package app.livingroom;

import android.content.Context;

public final class HideNothingPluginSelector extends ConfigurablePluginSelector {
    public HideNothingPluginSelector(Context context, InlineRichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector2) {
        super(context, inlineRichVideoPlayerPluginSelector2);
    }
}
