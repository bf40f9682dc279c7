package app.livingroom;

/**
 * The transport config mapper a broadcast is set up with: it reads the alternative video config
 * and, when asked, the RTMP publish URL.
 */
public final class AltTransportConfigMapper extends TransportConfigMapper {
    public final BroadcastRequest2 request;

    public AltTransportConfigMapper(BroadcastRequest2 request, boolean useRtmpPublishUrl, JsonMapper configSource) {
        super(true, configSource, useRtmpPublishUrl, false);
        this.request = request;
    }
}
