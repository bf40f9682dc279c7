package app.livingroom;

public final class CompassFlags {
    public volatile boolean active;
    public volatile int priority;
    public volatile boolean tracked;
    public volatile boolean defaultOn;
    /**
     * The only flag that starts true. The other booleans start false.
     */
    public volatile boolean enabled = true;
    public volatile boolean overridden;
    public volatile boolean overrideValue;
    public volatile String label;
    public volatile int level;
    public volatile int mode;
    public volatile boolean pending;
    public volatile boolean forced;
    public volatile boolean visible;
    // 0 until the first resume after a new intent, then 1.
    public volatile int status;
    // 0 when the tab was picked by a user click, else 1.
    public volatile int selectionType;
    public CompassFlags() {
        this.label = "";
        this.level = 0;
        this.priority = 1;
        this.mode = 1;
    }

    // Uses the override value when overridden, otherwise the given fallback
    public final boolean resolveFlag(boolean fallback) {
        boolean active;

        if (this.overridden && this.overrideValue) {
            active = true;
        } else {
            active = false;
        }

        // When overridden, the result is overrideValue; otherwise it is fallback. For example,
        // overridden with overrideValue false and fallback true gives false.
        boolean passesOverride = active || (!this.overridden && fallback);
        boolean shouldLog = passesOverride;

        return shouldLog;
    }
}
