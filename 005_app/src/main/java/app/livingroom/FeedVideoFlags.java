package app.livingroom;

/**
 * Which feed video surfaces ("inline", "fullscreen") get the video's extra plugins: a surface is on
 * when its gate is, and a surface the gate excludes stays off.
 */
public final class FeedVideoFlags {
    public final ScopeSnapshot scope;

    public FeedVideoFlags(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** On for a video (non-null params) on a surface that is enabled. */
    public final boolean isEnabledFor(RichVideoPlayerParams params, String surface) {
        return params != null && ((GatekeeperStore) InjectorLookup.get(0, 41425, this.scope)).getBoolean(surfaceKey(surface), false);
    }

    /** As isEnabledFor, and off on a surface the gate excludes. */
    public final boolean isEnabled(RichVideoPlayerParams params, String surface) {
        return isEnabledFor(params, surface) && !isExcludedFor(surface);
    }

    public final boolean isExcludedFor(String surface) {
        return ((GatekeeperStore) InjectorLookup.get(0, 41425, this.scope)).getBoolean(surfaceKey(surface) + 1, false);
    }

    /** Each surface reads a key of its own, made from its name. */
    private static long surfaceKey(String surface) {
        return 0x7EED000000000000L | ((long) surface.hashCode() & 0xFFFFFFFFL) << 1;
    }
}
