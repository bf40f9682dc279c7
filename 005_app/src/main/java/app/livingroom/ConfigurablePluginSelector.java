package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * A plugin selector that carries the inline selector's plugins for each kind of video, leaving out
 * every plugin whose class is in the plugin set its factory configures.
 */
public abstract class ConfigurablePluginSelector extends RichVideoPlayerPluginSelector {
    public final InlineRichVideoPlayerPluginSelector inlineSelector;
    private ImmutableSet pluginSet = ImmutableSet.of();

    public ConfigurablePluginSelector(Context context, InlineRichVideoPlayerPluginSelector inlineSelector) {
        super(context);
        this.inlineSelector = inlineSelector;
    }

    public final void setPluginSet(ImmutableSet pluginSet) {
        this.pluginSet = pluginSet;
    }

    @Override
    public ImmutableList getPluginsForPlayerType(PlayerType2 playerType, boolean forAll) {
        ImmutableList.Builder kept = ImmutableList.builder();
        for (Object plugin : this.inlineSelector.getPluginsForPlayerType(playerType, forAll)) {
            if (!this.pluginSet.contains(plugin.getClass())) {
                kept.add(plugin);
            }
        }
        return kept.build();
    }
}
