/*
 * Builds a live-broadcast configuration from a GraphQL query result. apply unwraps the result into
 * a tree model and copies string and index fields from two required subtrees into a
 * BroadcastConfigBuilder. It then parses the JSON string held in the first subtree to fill in
 * durations, video, audio, network-queue, lag-threshold, publish-URL and speed-test settings. Most
 * JSON keys are optional, but the video and audio groups are all-or-nothing, and a failure in
 * either is logged without stopping the rest. A second JSON string from the same subtree supplies
 * the commercial-break settings, and a null input or null value makes apply return null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.video.videostreaming.protocol.CommercialBreakSettings;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Guava Function over query results; one instance can serve many apply calls because it keeps only
 * its injected helpers as state.
 */
public final class BroadcastConfigLoader implements Function {
    /**
     * Tag passed to Logger2.log so parse failures are reported under this class.
     */
    public static final Class logClass = BroadcastConfigLoader.class;
    /**
     * Scope snapshot used in apply to look up the shared service whose flag picks the video
     * encoder profile.
     */
    public ScopeSnapshot provider;
    /**
     * Parser for both JSON strings; each use casts it to JsonMapper before calling readTree.
     */
    public final CodecContext jsonMapper;

    public BroadcastConfigLoader(InjectorContext lp) {
        this.provider = new ScopeSnapshot(0, lp);
        this.jsonMapper = ConfigProvider4.getInstance(lp);
    }

    /**
     * A non-GraphQLResult argument fails the cast below with ClassCastException rather than
     * returning null.
     */
    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            // The payload is reached through a ReactionDataResult cast; a null payload falls
            // through to the final null return.
            Object data = ((ReactionDataResult) (Object) graphQLResult).value;
            if (data != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
                BroadcastConfigBuilder builder = new BroadcastConfigBuilder();
                GSTModelShape1S0000000 graphQLModel = (GSTModelShape1S0000000) model.getTreeField(-1101787646, GSTModelShape1S0000000.class, -2004173283);
                // A missing first subtree throws NullPointerException here, outside every catch in
                // this method, so apply fails instead of returning null.
                Preconditions.checkNotNull(graphQLModel);
                // Kept in a local because it is stored on the builder and also parsed as the main
                // config JSON further down.
                String configJson = graphQLModel.getStringField(-1875119240);
                builder.configJson = configJson;
                builder.primaryValue = model.getStringField(-1751069794);
                GSTModelShape1S0000000 graphQLModel2 = (GSTModelShape1S0000000) model.getTreeField(112202875, GSTModelShape1S0000000.class, 1197008359);
                // The second subtree is required in the same way, since the index and nested reads
                // below depend on it.
                Preconditions.checkNotNull(graphQLModel2);
                builder.nestedValue = graphQLModel2.getIndexedField(231);
                builder.secondaryValue = model.getStringField(-1041368419);
                // This nested tree is optional; when it is absent, nestedIntValue keeps whatever
                // default the builder gives it.
                TreeJNI nestedModel = (GSTModelShape1S0000000) graphQLModel2.getTreeField(1524788780, GSTModelShape1S0000000.class, 1403796317);
                if (nestedModel != null) {
                    builder.nestedIntValue = nestedModel.getIntValue(107927659);
                }
                ((BroadcastConfigBase) builder).defaultBitRate = 128000;
                // These defaults, and the 128000 bit rate set just above, are fixed values that
                // the JSON config in this method never overrides.
                builder.defaultDuration = 180;
                builder.initialOffset = 0;
                try {
                    // If readTree throws IOException, control jumps to the log call below and
                    // every JSON-driven setting through disable_speed_test is skipped, but the
                    // builder is still used to build the result.
                    JsonNode config = ((JsonMapper) this.jsonMapper).readTree(configJson);
                    JsonNode jsonNode = config.get("min_broadcast_duration");
                    // A missing key gives 4; for example, a config of {} yields
                    // minBroadcastDuration 4.
                    builder.minBroadcastDuration = jsonNode != null ? jsonNode.asLong() : 4L;
                    // Without the key the limit is 3600 * 4 = 14400 seconds.
                    builder.maxTimeInSeconds = config.get("max_time_in_seconds") != null ? config.get("max_time_in_seconds").asLong() : 3600 * 4;
                    try {
                        // The encoder profile is "baseline" unless the shared service reports flag
                        // 201 as true, in which case it is "high".
                        String str = "baseline";
                        if (((ServiceHolderV) ServiceLocator.getShared(41018, this.provider)).provider.getBoolean(201, false)) {
                            str = "high";
                        }
                        // Jackson's intValue returns 0 for a present but non-numeric node, so only
                        // a missing key triggers the catch below.
                        VideoConfigBuilder videoBuilder = new VideoConfigBuilder();
                        // All four video keys are required. A missing one makes get return null
                        // and intValue throw before videoConfig is assigned, so both videoConfig
                        // and fallbackVideoConfig stay unset.
                        videoBuilder.width = config.get("stream_video_width").intValue();
                        videoBuilder.height = config.get("stream_video_height").intValue();
                        videoBuilder.bitRate = config.get("stream_video_bit_rate").intValue();
                        videoBuilder.frameRate = config.get("stream_video_fps").intValue();
                        videoBuilder.encoderProfile = str;
                        VideoConfig videoConfig = new VideoConfig(videoBuilder);
                        builder.primaryVideoConfig = videoConfig;
                        // The fallback starts from the primary config and then forces 640x360 at a
                        // 200000 bit rate with an iFrameInterval of 10. It is built only after the
                        // primary succeeds.
                        VideoConfigBuilder fallbackBuilder = new VideoConfigBuilder(videoConfig);
                        fallbackBuilder.height = 360;
                        fallbackBuilder.width = 640;
                        fallbackBuilder.bitRate = 200000;
                        fallbackBuilder.iFrameInterval = 10;
                        builder.fallbackVideoConfig = new VideoConfig(fallbackBuilder);
                    } catch (NullPointerException e) {
                        // Only this video group is abandoned; audio and all later keys are still
                        // read.
                        Logger2.log(logClass, e, "Can't get video streaming config.", new Object[0]);
                    }
                    try {
                        // Same rule as for video: if any of the three audio keys is missing,
                        // audioConfig stays unset.
                        AudioConfigBuilder audioBuilder = new AudioConfigBuilder();
                        audioBuilder.sampleRate = config.get("stream_audio_sample_rate").intValue();
                        audioBuilder.channels = config.get("stream_audio_channels").intValue();
                        audioBuilder.bitRate = config.get("stream_audio_bit_rate").intValue();
                        builder.audioConfig = new AudioConfig(audioBuilder);
                    } catch (NullPointerException e) {
                        Logger2.log(logClass, e, "Can't get audio streaming config.", new Object[0]);
                    }
                    JsonNode jsonNode2 = config.get("pass_thru_enabled");
                    // Absent means false.
                    builder.passThruEnabled = jsonNode2 != null ? jsonNode2.asBoolean() : false;
                    // The trace config is created only when this object is present; inside it, a
                    // missing enabled gives false, and missing interval or source gives 0.
                    JsonNode jsonNode3 = config.get("live_trace_config");
                    if (jsonNode3 != null) {
                        JsonNode jsonNode4 = jsonNode3.get("enabled");
                        boolean enabled = jsonNode4 != null ? jsonNode4.asBoolean() : false;
                        JsonNode jsonNode5 = jsonNode3.get("sampleIntervalInSeconds");
                        int sampleInterval = jsonNode5 != null ? jsonNode5.asInt() : 0;
                        JsonNode jsonNode6 = jsonNode3.get("samplingSource");
                        int samplingSource = jsonNode6 != null ? jsonNode6.asInt() : 0;
                        builder.liveTraceConfig = new LiveTraceConfig(enabled, sampleInterval, samplingSource);
                    }
                    // From here on, each key is applied only when present, so an absent key leaves
                    // the builder's own default. Jackson's asInt converts numeric text and yields
                    // 0 for values it can't convert.
                    JsonNode jsonNode7 = config.get("stream_network_queue_capacity_in_bytes");
                    if (jsonNode7 != null) {
                        builder.queueCapacityInBytes = jsonNode7.asInt();
                    }
                    JsonNode jsonNode8 = config.get("stream_network_queue_video_capacity_in_seconds");
                    if (jsonNode8 != null) {
                        builder.queueVideoCapacityInSeconds = jsonNode8.asInt();
                    }
                    JsonNode jsonNode9 = config.get("stream_network_queue_percentage_of_capacity_to_drop");
                    if (jsonNode9 != null) {
                        builder.percentageOfCapacityToDrop = jsonNode9.asInt();
                    }
                    JsonNode jsonNode10 = config.get("stream_network_send_check_timeout_ms");
                    if (jsonNode10 != null) {
                        builder.sendCheckTimeoutMs = jsonNode10.asInt();
                    }
                    JsonNode jsonNode11 = config.get("stream_network_connection_retry_count");
                    if (jsonNode11 != null) {
                        builder.connectionRetryCount = jsonNode11.asInt();
                    }
                    JsonNode jsonNode12 = config.get("stream_network_connection_retry_delay_in_seconds");
                    if (jsonNode12 != null) {
                        builder.connectionRetryDelayInSeconds = jsonNode12.asInt();
                    }
                    JsonNode jsonNode13 = config.get("stream_network_measurements_interval_in_ms");
                    if (jsonNode13 != null) {
                        builder.measurementsIntervalInMs = jsonNode13.asInt();
                    }
                    JsonNode jsonNode14 = config.get("stream_network_should_probe_rtt_with_pings");
                    if (jsonNode14 != null) {
                        builder.shouldProbeRttWithPings = jsonNode14.asBoolean();
                    }
                    // The decay constant and lag thresholds are read with asDouble, so both
                    // integer and fractional JSON numbers are accepted.
                    JsonNode jsonNode15 = config.get("stream_throughput_decay_constant");
                    if (jsonNode15 != null) {
                        builder.throughputDecayConstant = jsonNode15.asDouble();
                    }
                    JsonNode jsonNode16 = config.get("network_lag_stop_threshold");
                    if (jsonNode16 != null) {
                        builder.networkLagStopThreshold = jsonNode16.asDouble();
                    }
                    JsonNode jsonNode17 = config.get("network_lag_resume_threshold");
                    if (jsonNode17 != null) {
                        builder.networkLagResumeThreshold = jsonNode17.asDouble();
                    }
                    JsonNode jsonNode18 = config.get("network_lag_weak_threshold");
                    if (jsonNode18 != null) {
                        builder.networkLagWeakThreshold = jsonNode18.asDouble();
                    }
                    JsonNode jsonNode19 = config.get("kbps_adaptive_drop_weak_enter_threshold");
                    if (jsonNode19 != null) {
                        builder.networkLagAdaptiveDropWeakEnterThreshold = jsonNode19.asDouble();
                    }
                    JsonNode jsonNode20 = config.get("kbps_adaptive_drop_weak_recover_threshold");
                    if (jsonNode20 != null) {
                        builder.networkLagAdaptiveDropWeakRecoverThreshold = jsonNode20.asDouble();
                    }
                    JsonNode jsonNode21 = config.get("network_lag_resume_from_weak_threshold");
                    if (jsonNode21 != null) {
                        builder.networkLagResumeFromWeakThreshold = jsonNode21.asDouble();
                    }
                    // Stored as raw text; the adaptive bitrate string is not parsed here.
                    JsonNode jsonNode22 = config.get("stream_video_adaptive_bitrate_config");
                    if (jsonNode22 != null) {
                        builder.abrConfigString = jsonNode22.asText();
                    }
                    // Both publish URLs are copied verbatim as text, and neither is checked for
                    // form here.
                    JsonNode jsonNode23 = config.get("fblive_publish_url");
                    if (jsonNode23 != null) {
                        builder.publishUrl = jsonNode23.asText();
                    }
                    JsonNode jsonNode24 = config.get("fblive_quic_publish_url");
                    if (jsonNode24 != null) {
                        builder.publishQuicUrl = jsonNode24.asText();
                    }
                    // The header values are kept as their base64 text and are not decoded in this
                    // method.
                    JsonNode jsonNode25 = config.get("rtmp_publish_header_base64");
                    if (jsonNode25 != null) {
                        builder.rtmpPublishHeaderBase64 = jsonNode25.asText();
                    }
                    JsonNode jsonNode26 = config.get("fblive_transport_header_base64");
                    if (jsonNode26 != null) {
                        builder.transportHeaderBase64 = jsonNode26.asText();
                    }
                    JsonNode jsonNode27 = config.get("stream_network_use_ssl_factory");
                    if (jsonNode27 != null) {
                        builder.useSslFactory = jsonNode27.asBoolean();
                    }
                    JsonNode jsonNode28 = config.get("broadcaster_update_log_interval_in_seconds");
                    if (jsonNode28 != null) {
                        builder.updateLogIntervalInSeconds = jsonNode28.asInt();
                    }
                    JsonNode jsonNode29 = config.get("stream_network_speed_test_payload_chunk_size_in_bytes");
                    if (jsonNode29 != null) {
                        builder.speedTestPayloadChunkSize = jsonNode29.asInt();
                    }
                    JsonNode jsonNode30 = config.get("stream_network_speed_test_payload_size_in_bytes");
                    if (jsonNode30 != null) {
                        builder.speedTestPayloadSizeInBytes = jsonNode30.asInt();
                    }
                    JsonNode jsonNode31 = config.get("stream_network_speed_test_payload_timeout_in_seconds");
                    if (jsonNode31 != null) {
                        builder.speedTestPayloadTimeoutInSeconds = jsonNode31.asInt();
                    }
                    // asDouble keeps fractional thresholds and delays such as 1.5.
                    JsonNode jsonNode32 = config.get("speed_test_minimum_bandwidth_threshold");
                    if (jsonNode32 != null) {
                        builder.speedTestMinimumBandwidthThreshold = jsonNode32.asDouble();
                    }
                    JsonNode jsonNode33 = config.get("speed_test_retry_max_count");
                    if (jsonNode33 != null) {
                        builder.speedTestRetryMaxCount = jsonNode33.asInt();
                    }
                    JsonNode jsonNode34 = config.get("speed_test_retry_time_delay");
                    if (jsonNode34 != null) {
                        builder.speedTestRetryTimeDelay = jsonNode34.asDouble();
                    }
                    // Absent leaves the builder's default for this flag.
                    JsonNode jsonNode35 = config.get("disable_speed_test");
                    if (jsonNode35 != null) {
                        builder.disableSpeedTest = jsonNode35.asBoolean();
                    }
                } catch (IOException e) {
                    // The builder keeps the fixed defaults and GraphQL fields set before parsing.
                    Logger2.log(logClass, e, "Can't read broadcast config.", new Object[0]);
                }
                try {
                    // A separate JSON field of the first subtree; an IOException here leaves
                    // commercialBreakSettings unset, and the config is still built.
                    JsonNode breakNode = ((JsonMapper) this.jsonMapper).readTree(graphQLModel.getStringField(-1579628593));
                    CommercialBreakSettings commercialBreakSettings;
                    try {
                        // The mapper from CodecContext.getInstance() is used for this conversion,
                        // not the injected jsonMapper.
                        commercialBreakSettings = (CommercialBreakSettings) ((JsonMapper) CodecContext.getInstance()).treeToValue(breakNode, CommercialBreakSettings.class);
                    } catch (JsonException e) {
                        // Unparseable settings fall back to defaults.
                        commercialBreakSettings = new CommercialBreakSettings();
                    }
                    // Either the parsed settings or the default instance is stored; this is
                    // reached only when readTree succeeded.
                    builder.commercialBreakSettings = commercialBreakSettings;
                } catch (IOException e) {
                }
                // Built even when some or all of the JSON sections failed, so callers get partial
                // settings rather than null.
                return new BroadcastConfig(builder);
            }
        }
        // Reached only for a null result or a null payload.
        return null;
    }
}
