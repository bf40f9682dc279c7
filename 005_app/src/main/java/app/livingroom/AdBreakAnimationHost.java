package app.livingroom;

/**
 * Holds the fullscreen ad plugin whose hide animation AdBreakAnimationEndListener watches.
 */
public final class AdBreakAnimationHost {
    public final NonInterruptiveAdPortraitPlugin plugin;

    public AdBreakAnimationHost(NonInterruptiveAdPortraitPlugin plugin) {
        this.plugin = plugin;
    }
}
