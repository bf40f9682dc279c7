package app.livingroom;

/** Builds a PluginOption: the plugin it selects, its label, and whether it is enabled and shown. */
public final class PluginOptionsBuilder {
    public PluginKey pluginKey;
    public int labelRes;
    public boolean enabled;
    public boolean visible;
}
