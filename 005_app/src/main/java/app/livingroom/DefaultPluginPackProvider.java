package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The plugin packs a Groot player falls back to when its host gives none: the Groot core pack. */
public final class DefaultPluginPackProvider {
    private final GrootCorePluginPack corePack;

    public DefaultPluginPackProvider(InjectorContext injectorContext) {
        this.corePack = new GrootCorePluginPack(injectorContext);
    }

    public final List getPluginPacks() {
        List packs = new ArrayList();
        packs.add(corePack);
        return packs;
    }
}
