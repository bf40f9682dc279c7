package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes plugin selectors from their factories for the videos mounted, and keeps the one made for
 * each video so a mount after its prepare takes the same selector.
 */
public final class PluginSelectorResolver {
    private final Map<String, RichVideoPlayerPluginSelector> cached = new HashMap<>();

    public PluginSelectorResolver(InjectorContext injectorContext) {
    }

    private static String keyOf(PluginSelectorFactory factory, RichVideoPlayerParams params) {
        return factory.getName() + ":" + (params == null ? null : params.getVideoId());
    }

    /** The selector made for the video ahead of its mount, made now when there is none. */
    public final synchronized RichVideoPlayerPluginSelector resolveCached(PluginSelectorFactory factory, RichVideoPlayerParams params) {
        if (factory == null) {
            return null;
        }
        String key = keyOf(factory, params);
        RichVideoPlayerPluginSelector selector = cached.get(key);
        if (selector == null) {
            selector = factory.create();
            cached.put(key, selector);
        }
        return selector;
    }

    /** The selector for the mount: the one made ahead for the video, taken out of the cache, or a new one. */
    public final synchronized RichVideoPlayerPluginSelector resolve(PluginSelectorFactory factory, RichVideoPlayerParams params) {
        RichVideoPlayerPluginSelector selector = cached.remove(keyOf(factory, params));
        return selector != null ? selector : factory.create();
    }

    /** Lets go of a selector replaced on a player, and of any kept for its video. */
    public final synchronized void releaseSelector(RichVideoPlayerPluginSelector selector, RichVideoPlayerParams params) {
        cached.values().remove(selector);
        String suffix = ":" + (params == null ? null : params.getVideoId());
        cached.keySet().removeIf(key -> key.endsWith(suffix));
    }
}
