package app.livingroom;

/** Points an effects view factory at the plugin whose settings its views take. */
public final class EffectsPluginRef {
    public final EffectsVideoPlugin plugin;

    public EffectsPluginRef(EffectsVideoPlugin plugin) {
        this.plugin = plugin;
    }
}
