package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The plugins of a compact composer with the scope they attach to and the bus their events go
 * through. Each config is applied by putting it into the scope's services under its class.
 */
public final class ComposerPluginHost {
    public final ImmutableList plugins;
    public final PluginScope scope;
    public final ComposerEventBus eventBus = new ComposerEventBus();
    public final List<Object> pendingConfigs;
    public final ComposerBinding binding;

    public ComposerPluginHost(PluginBuilder builder) {
        this.plugins = ImmutableList.copyOf(builder.plugins);
        this.scope = builder.scope;
        this.pendingConfigs = builder.configs.configs;
        this.binding = builder.binding;
    }

    public static void applyConfigs(ComposerPluginHost host, List<Object> configs) {
        for (Object config : configs) {
            host.scope.services.put(config.getClass(), config);
        }
    }
}
