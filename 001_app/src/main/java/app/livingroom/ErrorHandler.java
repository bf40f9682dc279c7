package app.livingroom;

/**
 * The video player's shared settings source: the bandwidth averages the player has measured
 * (the primary one, and the fallback used while the primary knows none), and how the player
 * service came up.
 */
public class ErrorHandler {
    public volatile BandwidthAverage primaryBandwidth = BandwidthAverage.UNKNOWN;
    public volatile BandwidthAverage fallbackBandwidth = BandwidthAverage.UNKNOWN;
    /** Set when the player service fell back to the native player at startup. */
    public boolean nativeFallback;
    /** Set when the service enabled Liger for video on demand at startup. */
    public boolean ligerVodEnabled;

    public BandwidthAverage getPrimaryBandwidth() {
        return this.primaryBandwidth;
    }

    public BandwidthAverage getFallbackBandwidth() {
        return this.fallbackBandwidth;
    }
}
