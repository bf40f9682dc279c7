/*
 * Configurable selector built by HidePlayButtonPluginSelectorFactory. Its static pluginSet lists
 * only ControlsPlugin and ProgressPlugin, and construction forwards to the base class.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

public final class HidePlayButtonPluginSelector extends ConfigurablePluginSelector {
    public static final ImmutableSet pluginSet = ImmutableSet.of(ControlsPlugin.class, ProgressPlugin.class);

    public HidePlayButtonPluginSelector(Context context, InlineRichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector2) {
        super(context, inlineRichVideoPlayerPluginSelector2);
    }
}
