/*
 * Turns a StreamingConfig into a media-streaming LiveStreamingConfig.Builder by combining the
 * config's typed fields with keys read from its transport JSON text. Three final flags, set at
 * construction, decide which video config and audio bitrate are used, which publish URL key is
 * read, and whether the baseline profile may be forced. Callers reach the mapping through Guava's
 * apply or by calling buildLiveStreamingConfig directly. Each call creates a fresh builder and
 * shares only the parser and the flags.
 */
package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;

import java.io.IOException;

/**
 * Maps a StreamingConfig to a LiveStreamingConfig.Builder. Returns null if the transport JSON
 * cannot be parsed, so callers must check for null.
 */
public class TransportConfigMapper implements Function {
    private static final Class LOG_TAG = TransportConfigMapper.class;
    /**
     * Its readTree runs twice per mapping, and any IOException it throws ends the mapping with
     * null.
     */
    public final JsonMapper configSource;
    public final boolean disableBaselineProfile;
    public final boolean useAltVideoConfig;
    public final boolean useRtmpPublishUrl;

    /**
     * The argument order differs from the field order: the first and third arguments are the
     * alt-video and RTMP flags, and swapping booleans at a call site still compiles.
     */
    public TransportConfigMapper(boolean useAltVideoConfig, JsonMapper configSource, boolean useRtmpPublishUrl, boolean disableBaselineProfile) {
        this.useAltVideoConfig = useAltVideoConfig;
        this.configSource = configSource;
        this.useRtmpPublishUrl = useRtmpPublishUrl;
        this.disableBaselineProfile = disableBaselineProfile;
    }

    /**
     * Returns the named child through Jackson's get, which gives null when the field is absent or
     * the node is not an object. Callers treat null as a missing key and leave the builder
     * untouched.
     */
    private static JsonNode getNodeText(JsonNode jsonNode, String name) {
        JsonNode ret = jsonNode.get(name);
        if (!(ret == null || ret.asText() == null)) {
            return ret;
        }
        return ret;
    }

    /**
     * The raw input must be a StreamingConfig, or the cast throws ClassCastException. The result
     * is null when the transport JSON fails to parse.
     */
    @Override
    public final Object apply(Object input) {
        // A subclass's override is reached through the virtual call.
        return buildLiveStreamingConfig((StreamingConfig) input);
    }

    /**
     * Fills the builder in a fixed order: the config's video, audio and trace fields first, then
     * the JSON keys, then the lag thresholds. The last two groups sit inside the try, so a parse
     * failure returns null instead of a half-filled builder.
     */
    public LiveStreamingConfig.Builder buildLiveStreamingConfig(StreamingConfig config) {
        // For example, streamId "12345" becomes 12345L. A null or non-numeric id throws
        // NumberFormatException here, before the try, so that exception is not caught.
        LiveStreamingConfig.Builder builder = new LiveStreamingConfig.Builder(Long.parseLong(config.streamId));
        // Either selected config may be null, which skips every video setter below but not the
        // keyframe interval.
        VideoConfig videoConfig = this.useAltVideoConfig ? config.primaryVideoConfig : config.fallbackVideoConfig;
        // Baseline is forced only when all three conditions hold: a config was selected,
        // config.isBaselineEligible is true, and disableBaselineProfile is false. The result is a
        // new VideoConfig built from a copy builder whose encoderProfile is "baseline".
        if (!(videoConfig == null || !config.isBaselineEligible || this.disableBaselineProfile)) {
            VideoConfigBuilder builder2 = new VideoConfigBuilder(videoConfig);
            builder2.encoderProfile = "baseline";
            videoConfig = new VideoConfig(builder2);
        }
        if (videoConfig != null) {
            builder.setVideoWidth(videoConfig.videoWidth);
            builder.setVideoHeight(videoConfig.videoHeight);
            builder.setVideoBitrate(videoConfig.videoBitrate);
            builder.setVideoFps(videoConfig.videoFps);
            builder.setVideoEncoderProfile(videoConfig.videoEncoderProfile);
        }
        // The keyframe interval is 2 on every mapping, whatever config.videoKeyframeOverride
        // holds.
        builder.setVideoKeyframeInterval(2);
        // The sample rate, channels and profile come from audioConfig. Only the bitrate's source
        // follows useAltVideoConfig.
        if (!(config.audioConfig == null)) {
            builder.setAudioBitRate(this.useAltVideoConfig ? config.audioBitRate : config.audioConfig.audioBitRate);
            builder.setAudioSampleRate(config.audioConfig.audioSampleRate);
            builder.setAudioChannels(config.audioConfig.audioChannels);
            builder.setAudioEncoderProfile(config.audioConfig.audioEncoderProfile);
        }
        // This check always passes for configs from StreamingConfig's constructor, which
        // substitutes a disabled trace config, so the trace setters always run.
        if (!(config.liveTraceConfig == null)) {
            builder.setLiveTraceEnabled(config.liveTraceConfig.liveTraceEnabled);
            builder.setLiveTraceSampleIntervalInSeconds(config.liveTraceConfig.liveTraceSampleIntervalInSeconds);
            builder.setLiveTraceSamplingSource(config.liveTraceConfig.liveTraceSamplingSource);
        }
        try {
            JsonNode transportConfig = configSource.readTree(config.transportConfigJson);

            JsonNode publishUrlNode;
            // With useRtmpPublishUrl false, fblive_publish_url is used when present. With it true,
            // only rtmp_publish_url is consulted. A missing key leaves the URL unset, and the
            // other key is never used as a fallback.
            if (!useRtmpPublishUrl && (publishUrlNode = getNodeText(transportConfig, "fblive_publish_url")) != null) {
                builder.setPublishURL(publishUrlNode.textValue());
            } else if (useRtmpPublishUrl) {
                JsonNode rtmpUrlNode = getNodeText(transportConfig, "rtmp_publish_url");
                if (rtmpUrlNode != null) {
                    builder.setPublishURL(rtmpUrlNode.textValue());
                }
            }
            JsonNode quicUrlNode = getNodeText(transportConfig, "fblive_quic_publish_url");
            if (quicUrlNode != null) {
                builder.setPublishQuicURL(quicUrlNode.textValue());
            }
            JsonNode headerNode = getNodeText(transportConfig, "fblive_transport_header_base64");
            if (headerNode != null) {
                builder.setConnectionToken(headerNode.textValue());
            }
            JsonNode parseTree = configSource.readTree(config.transportConfigJson);
            // The flags test intValue() == 1. A JSON number 1 gives true, while 2, 0, booleans or
            // the string "1" give false, because Jackson returns 0 for non-numeric nodes.
            JsonNode jsonNode = getNodeText(parseTree, "stream_video_allow_b_frames");
            if (jsonNode != null) {
                builder.setVideoAllowBFrames(jsonNode.intValue() == 1);
            }
            // Numeric keys pass intValue straight through, so a quoted "5000" sets 0, and a
            // fractional value such as 2.5 becomes 2.
            jsonNode = getNodeText(parseTree, "stream_network_send_check_timeout_ms");
            if (jsonNode != null) {
                builder.setSendCheckTimeoutMsec(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_queue_capacity_in_bytes");
            if (jsonNode != null) {
                builder.setQueueCapacityInBytes(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_queue_video_capacity_in_seconds");
            if (jsonNode != null) {
                builder.setQueueVideoCapacityInSeconds(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_queue_percentage_of_capacity_to_drop");
            if (jsonNode != null) {
                builder.setPercentageOfCapacityToDrop(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_connection_retry_count");
            if (jsonNode != null) {
                builder.setConnectionRetryCount(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_connection_retry_delay_in_seconds");
            if (jsonNode != null) {
                builder.setConnectionRetryDelayInSeconds(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_measurements_interval_in_ms");
            if (jsonNode != null) {
                builder.setMeasurementsIntervalInMs(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_should_probe_rtt_with_pings");
            if (jsonNode != null) {
                builder.setShouldProbeRTTWithPings(jsonNode.intValue() == 1);
            }
            jsonNode = getNodeText(parseTree, "stream_network_use_ssl_factory");
            if (jsonNode != null) {
                builder.setUseSSLFactory(jsonNode.intValue() == 1);
            }
            jsonNode = getNodeText(parseTree, "stream_network_speed_test_payload_size_in_bytes");
            if (jsonNode != null) {
                builder.setSpeedTestPayloadSize(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_speed_test_payload_chunk_size_in_bytes");
            if (jsonNode != null) {
                builder.setSpeedTestPayloadChunkSize(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "stream_network_speed_test_payload_timeout_in_seconds");
            if (jsonNode != null) {
                builder.setSpeedTestWaitResponseTimeoutInSeconds(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "speed_test_minimum_bandwidth_threshold");
            if (jsonNode != null) {
                builder.setSpeedTestMinimumBandwidthThreshold(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "speed_test_retry_max_count");
            if (jsonNode != null) {
                builder.setSpeedTestRetryMaxCount(jsonNode.intValue());
            }
            jsonNode = getNodeText(parseTree, "speed_test_retry_time_delay");
            if (jsonNode != null) {
                builder.setSpeedTestRetryTimeDelay(jsonNode.intValue());
            }
            // The ABR config is applied only when its value is a JSON string, because an object or
            // number gives a null textValue and is skipped.
            jsonNode = getNodeText(parseTree, "stream_video_adaptive_bitrate_config");

            if (!(jsonNode == null)) {
                String abrConfig = jsonNode.textValue();

                if (!(abrConfig == null)) {
                    builder.setABRConfigAsString(abrConfig);
                }
            }

            // These thresholds come from the config's fields, not from the JSON. They are still
            // skipped when parsing fails, because the catch returns first.
            if (!(config.networkLagStopThreshold == null)) {
                builder.setNetworkLagStopThreshold(config.networkLagStopThreshold);
            }

            if (!(config.networkLagResumeThreshold == null)) {
                builder.setNetworkLagResumeThreshold(config.networkLagResumeThreshold);
            }

            if (!(config.networkLagWeakThreshold == null)) {
                builder.setNetworkLagWeakThreshold(config.networkLagWeakThreshold);
            }

            if (!(config.networkLagAdaptiveDropWeakEnterThreshold == null)) {
                builder.setNetworkLagAdaptiveDropWeakEnterThreshold(config.networkLagAdaptiveDropWeakEnterThreshold);
            }

            if (!(config.networkLagAdaptiveDropWeakRecoverThreshold == null)) {
                builder.setNetworkLagAdaptiveDropWeakRecoverThreshold(config.networkLagAdaptiveDropWeakRecoverThreshold);
            }

            if (!(config.networkLagResumeFromWeakThreshold == null)) {
                builder.setNetworkLagResumeFromWeakThreshold(config.networkLagResumeFromWeakThreshold);
            }

            return builder;
        } catch (IOException e) {
            // The exception is logged, and any setters already applied are discarded along with
            // the builder.
            AppLog.logError(LOG_TAG, "Failed to apply transport config", e);
            return null;
        }
    }
}
