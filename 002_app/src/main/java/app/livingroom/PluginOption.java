package app.livingroom;

/** An option of the composer's plugin selector: the plugin it selects, its label, and whether it is enabled and shown. */
public final class PluginOption {
    public final PluginKey pluginKey;
    public final int labelRes;
    public final boolean enabled;
    public final boolean visible;

    public PluginOption(PluginOptionsBuilder builder) {
        this.pluginKey = builder.pluginKey;
        this.labelRes = builder.labelRes;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
    }
}
