/*
 * Immutable wrapper around one PluginSpec that is set once, at construction.
 */
package app.livingroom;

public final class ExtensionHolder {
    public final PluginSpec plugin;

    public ExtensionHolder(PluginSpec pluginSpec) {
        this.plugin = pluginSpec;
    }
}
