package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The pack appended to a Groot player's plugin packs when the flag asks for it: no plugins until given some.
 */
public final class AdditionalPluginPack implements PluginPack {
    public final List plugins = new ArrayList();

    public AdditionalPluginPack(InjectorContext injectorContext) {
    }

    @Override
    public final String getPackName() {
        return "AdditionalPluginPack";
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
