package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The plugins the app adds to its video players beyond each player's own, and the reasons that
 * keep a video from playing inline. The app adds no plugins and has no such reasons, so every list
 * is empty and the players keep their own plugins.
 */
public class InlinePluginHelper extends VideoPluginProvider {
    public InlinePluginHelper(InjectorLike injector) {
        super(injector);
    }

    public ImmutableList getInlinePlugins(Object environment) {
        return ImmutableList.of();
    }

    public ImmutableList getFullScreenPlugins() {
        return ImmutableList.of();
    }

    public ImmutableList getDefaultPlugins() {
        return ImmutableList.of();
    }

    public ImmutableList getPrimaryPlugins() {
        return ImmutableList.of();
    }

    public ImmutableList getPreviewPlugins() {
        return ImmutableList.of();
    }

    public ImmutableList getExtraPlugins() {
        return ImmutableList.of();
    }

    public ImmutableList getExtraOverlayPlugins() {
        return ImmutableList.of();
    }

    /** What keeps the story's video from playing inline. */
    public ImmutableList getReasons(Object environment) {
        return ImmutableList.of();
    }

    public ImmutableList getFallbackReasons() {
        return ImmutableList.of();
    }
}
