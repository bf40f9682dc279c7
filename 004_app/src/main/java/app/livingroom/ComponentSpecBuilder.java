package app.livingroom;

import com.facebook.litho.Component;

/** Builds a header subtitle by running the one given through the extensions a plugin list holds. */
public final class ComponentSpecBuilder {
    private final PluginListItem host;
    private final Component seed;

    private ComponentSpecBuilder(PluginListItem host, Component seed) {
        this.host = host;
        this.seed = seed;
    }

    /** The list is handed as both the host and the arguments of its chain. */
    public static ComponentSpecBuilder create(PluginListItem host, PluginListItem arguments, Component seed) {
        return new ComponentSpecBuilder(host, seed);
    }

    public Component build() {
        return this.host.extend(this.seed);
    }
}
