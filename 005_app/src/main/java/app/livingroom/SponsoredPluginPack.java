package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins a sponsored video's player takes in: none beyond the core ones until its ad plugins are given.
 */
public final class SponsoredPluginPack implements PluginPack {
    public final List plugins = new ArrayList();

    public SponsoredPluginPack(InjectorContext injectorContext) {
    }

    @Override
    public final String getPackName() {
        return "SponsoredPluginPack";
    }

    @Override
    public final boolean supportsPlugins() {
        return !plugins.isEmpty();
    }

    @Override
    public final List getPlugins() {
        return plugins;
    }
}
