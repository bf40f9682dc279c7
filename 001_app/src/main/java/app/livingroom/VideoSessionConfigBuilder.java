package app.livingroom;

/** The values a VideoSessionConfig is made from: the player's session: where it keeps its files and how its sessions run. */
public final class VideoSessionConfigBuilder {
    public String cacheDir;
    public String filesDir;
    public boolean maxSessions;
    public boolean tempDir;
    public int sessionTimeout;
    public double sessionRetry;
    public int sessionLimit;
    public boolean secureMode;
    public boolean logEnabled;
    public boolean useCache;
    public boolean retryEnabled;
    public boolean prefetchEnabled;
    public boolean offlineEnabled;
    public boolean debugEnabled;

    public final VideoSessionConfig build() {
        return new VideoSessionConfig(this);
    }
}
