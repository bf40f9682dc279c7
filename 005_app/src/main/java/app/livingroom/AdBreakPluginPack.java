package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins that play ad breaks inside a video: none until its ad break plugins are given.
 */
public final class AdBreakPluginPack implements PluginPack {
    public final List plugins = new ArrayList();

    public AdBreakPluginPack(InjectorContext injectorContext) {
    }

    @Override
    public final String getPackName() {
        return "AdBreakPluginPack";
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
