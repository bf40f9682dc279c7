package app.livingroom;

import java.io.Serializable;

/** How the player reports and keeps its progress: the interval, and what it may drop or skip. */
public final class ProgressConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /** -1 leaves the interval to the player. */
    public final long intervalMs;
    public final boolean strictMode;
    public final boolean reportBuffering;
    public final boolean dropFramesEnabled;
    public final boolean mutedStartEnabled;
    public final boolean reportSeeks;
    public final boolean fallbackEnabled;

    public ProgressConfig(long intervalMs, boolean strictMode, boolean reportBuffering, boolean dropFramesEnabled, boolean mutedStartEnabled, boolean reportSeeks, boolean fallbackEnabled) {
        this.intervalMs = intervalMs;
        this.strictMode = strictMode;
        this.reportBuffering = reportBuffering;
        this.dropFramesEnabled = dropFramesEnabled;
        this.mutedStartEnabled = mutedStartEnabled;
        this.reportSeeks = reportSeeks;
        this.fallbackEnabled = fallbackEnabled;
    }
}
