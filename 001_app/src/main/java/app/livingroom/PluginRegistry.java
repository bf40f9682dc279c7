package app.livingroom;

import com.google.common.collect.ImmutableMap;

/** The plugins of one composer, by their plugin key; the composer's parts look theirs up by key. */
public final class PluginRegistry {
    public final ImmutableMap plugins;

    public PluginRegistry(ImmutableMap plugins) {
        this.plugins = plugins;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile PluginRegistry sInstance;

    /** The registry of the plugins the provider makes, keyed by their binding ids. */
    public PluginRegistry(MultiBindingProvider plugins) {
        this(plugins.get());
    }
}
