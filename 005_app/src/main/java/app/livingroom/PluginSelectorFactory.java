package app.livingroom;

/** Makes the plugin selector that a video component's player is set up with. */
public interface PluginSelectorFactory {
    RichVideoPlayerPluginSelector create();

    void setPluginConfig(ActionParamsHelper pluginConfig);

    /** The name that logs and checks tell factories apart by. */
    String getName();

    Class getPluginClass();
}
