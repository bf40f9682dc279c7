package app.livingroom;

/**
 * How the events list shows beside the video: its aspect ratio and display type, and whether it is
 * enabled, hidden, minimized or showing a replay.
 */
public final class EventsListFeatures {
    public double aspectRatio = 1.0d;
    public int displayType;
    public boolean enabled;
    public boolean hidden;
    public boolean isMinimized;
    public boolean isReplay;
    /** The list shows whatever else is on screen. */
    public boolean alwaysOn;

    /** A fraction of the screen strictly between none and all: the list shares the screen with the video. */
    public static boolean isFractionActive(double fraction) {
        return fraction > 0.0d && fraction < 1.0d;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean canShowInline() {
        return this.enabled && !this.hidden && !this.isMinimized;
    }
}
