package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** Makes the plugin selector that a video component's player is set up with. */
public interface PluginSelectorFactory {
    RichVideoPlayerPluginSelector create();

    void setPluginConfig(ImmutableSet pluginConfig);

    /** The name that logs and checks tell factories apart by. */
    String getName();

    Class getPluginClass();
}
