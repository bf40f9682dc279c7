package app.livingroom;

import java.util.List;

/**
 * The plugin pack a Groot player takes when its host gives none: the core playback plugins.
 */
public final class DefaultGrootPluginPack implements PluginPack {
    private final CorePlaybackPluginPack corePack;

    public DefaultGrootPluginPack(InjectorContext injectorContext) {
        this.corePack = new CorePlaybackPluginPack(injectorContext);
    }

    @Override
    public final String getPackName() {
        return "DefaultGrootPluginPack";
    }

    @Override
    public final boolean supportsPlugins() {
        return true;
    }

    @Override
    public final List getPlugins() {
        return corePack.getPlugins();
    }
}
