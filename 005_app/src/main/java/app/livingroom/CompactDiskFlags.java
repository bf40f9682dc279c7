package app.livingroom;

/**
 * The process-wide switches the compact disk cache builders read when they build a config: the
 * comma separated blocklist of cache names and the key stats defaults.
 */
public final class CompactDiskFlags {
    public static volatile String blocklist;
    public static volatile boolean keyStatsSupported;
    public static volatile boolean keyStatsEnabled;
    public static volatile boolean keyStatsSamplingEnabled;
    public static volatile long keyStatsSamplingRate;

    private CompactDiskFlags() {
    }
}
