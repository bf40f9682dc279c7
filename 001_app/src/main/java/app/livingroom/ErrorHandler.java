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

    /**
     * The Liger network settings a video data source is made with: HTTP/2 on, the flow control
     * window given, and the params' "liger.*" switches where they are set.
     */
    public static com.facebook.tigon.tigonvideo.TigonVideoConfig createVideoConfig(app.livingroom.commercialbreak.LigerSetting ligerSetting, java.util.Map videoParams, boolean useSandbox, int ligerFlags, int flowControlWindow, boolean enableHttp2) {
        com.facebook.tigon.tigonvideo.TigonVideoConfig config = new com.facebook.tigon.tigonvideo.TigonVideoConfig();
        config.ligerUseSandbox = useSandbox;
        config.ligerEnableHttp2 = enableHttp2;
        config.ligerFlowControlWindow = flowControlWindow;
        config.useMainLigerConfig = (ligerFlags & 1) != 0;
        config.enableLigerRadioMonitor = "true".equals(videoParams.get("liger.enable_radio_monitor"));
        config.ligerEnableQuicVideo = "true".equals(videoParams.get("liger.enable_quic_video"));
        return config;
    }
}
