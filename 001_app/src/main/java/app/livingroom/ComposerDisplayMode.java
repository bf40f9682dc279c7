package app.livingroom;

/** How the composer shows itself: full screen, compact, inline under the sprouts, or inside a plugin. */
public enum ComposerDisplayMode {
    NORMAL,
    COMPACT,
    INLINE_SPROUTS,
    SHARE,
    PLUGIN,
    PLUGIN_FALLBACK
}
