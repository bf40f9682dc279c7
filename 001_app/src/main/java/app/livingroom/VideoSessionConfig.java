/*
 * An immutable copy of a VideoSessionConfigBuilder. The constructor copies each of the builder's
 * fourteen fields once, so later changes to the builder do not reach a config that is already
 * built.
 */
package app.livingroom;

import java.io.Serializable;

/** The settings of the player's session: where it keeps its files and how its sessions run, as read once from a builder. */
public final class VideoSessionConfig implements Serializable {
    /**
     * A fixed id keeps Java serialization from deriving one from the class shape, so editing the
     * fields does not by itself reject copies serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    public final String cacheDir;
    public final String filesDir;
    public final boolean maxSessions;
    public final boolean tempDir;
    public final int sessionTimeout;
    public final double sessionRetry;
    public final int sessionLimit;
    public final boolean secureMode;
    public final boolean logEnabled;
    public final boolean useCache;
    public final boolean retryEnabled;
    public final boolean prefetchEnabled;
    public final boolean offlineEnabled;
    public final boolean debugEnabled;

    /**
     * The builder is read field by field, and a null builder throws NullPointerException. Fields
     * the builder never set arrive as null, false, 0 or 0.0.
     */
    public VideoSessionConfig(VideoSessionConfigBuilder builder) {
        this.cacheDir = builder.cacheDir;
        this.filesDir = builder.filesDir;
        this.maxSessions = builder.maxSessions;
        this.tempDir = builder.tempDir;
        this.sessionTimeout = builder.sessionTimeout;
        this.sessionRetry = builder.sessionRetry;
        this.sessionLimit = builder.sessionLimit;
        this.secureMode = builder.secureMode;
        this.logEnabled = builder.logEnabled;
        this.useCache = builder.useCache;
        this.retryEnabled = builder.retryEnabled;
        this.prefetchEnabled = builder.prefetchEnabled;
        this.offlineEnabled = builder.offlineEnabled;
        this.debugEnabled = builder.debugEnabled;
    }
}
