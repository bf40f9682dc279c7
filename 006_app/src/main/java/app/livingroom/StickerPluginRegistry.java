package app.livingroom;

import java.util.EnumMap;
import java.util.Map;

/**
 * The sticker page plugins by sticker type (service 17747). A plugin is made on first use and
 * kept; a type with no plugin gives null.
 */
public final class StickerPluginRegistry {
    public final InjectorContext injector;
    private final Map plugins = new EnumMap(InspirationStickerType.class);

    public StickerPluginRegistry(InjectorContext injector) {
        this.injector = injector;
    }

    public final synchronized StickerPagePlugin getPlugin(InspirationStickerType type) {
        StickerPagePlugin plugin = (StickerPagePlugin) this.plugins.get(type);
        if (plugin == null) {
            plugin = createPlugin(type);
            if (plugin != null) {
                this.plugins.put(type, plugin);
            }
        }
        return plugin;
    }

    private StickerPagePlugin createPlugin(InspirationStickerType type) {
        switch (type) {
            case EMPTY:
                return EmptyStickerPagePlugin.create(this.injector);
            default:
                return null;
        }
    }
}
