package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Gathers a compact composer's plugins, configs, scope and binding; a null plugin is left out. */
public final class PluginBuilder {
    public final List<ScopePlugin> plugins = new ArrayList<>();
    public final PluginConfigList configs = new PluginConfigList();
    public PluginScope scope;
    public ComposerBinding binding;

    public final void addPlugin(ScopePlugin plugin) {
        if (plugin != null) {
            plugins.add(plugin);
        }
    }
}
