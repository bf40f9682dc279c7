package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins shown when a video ends: none until its end screen plugins are given.
 */
public final class EndScreenPluginPack implements PluginPack {
    public final List plugins = new ArrayList();

    public EndScreenPluginPack(InjectorContext injectorContext) {
    }

    @Override
    public final String getPackName() {
        return "EndScreenPluginPack";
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
