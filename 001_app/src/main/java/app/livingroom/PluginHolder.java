package app.livingroom;

/**
 * Lets the track info view reach the plugin. A null holder skips the tap log.
 */
public final class PluginHolder {
    public final LipsyncPlugin host;

    public PluginHolder(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }
}
