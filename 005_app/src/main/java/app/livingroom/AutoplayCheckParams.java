package app.livingroom;

/**
 * What a video (or a page with video) needs to play without a tap: at least minQuality of
 * connection, and with checkBitrate a measured bandwidth of bitrateThresholdKbps. A downloaded or
 * cached video needs no connection, unless useMinCache asks the cached one to meet the bitrate.
 */
public final class AutoplayCheckParams {
    public final ConnectionQuality minQuality;
    public final int bitrateThresholdKbps;
    public final boolean downloaded;
    public final boolean checkBitrate;
    public final boolean cached;
    public final boolean useMinCache;

    public AutoplayCheckParams(ConnectionQuality minQuality, int bitrateThresholdKbps, boolean downloaded,
            boolean checkBitrate, boolean cached, boolean useMinCache) {
        this.minQuality = minQuality;
        this.bitrateThresholdKbps = bitrateThresholdKbps;
        this.downloaded = downloaded;
        this.checkBitrate = checkBitrate;
        this.cached = cached;
        this.useMinCache = useMinCache;
    }
}
