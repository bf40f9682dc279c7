/*
 * Assembles a call configuration from fixed constants and experiment lookups and returns it
 * serialized as bytes. The constructor creates the experiment config and initializes
 * MobileConfigProvider from the same context. getCallConfig then builds six sub-structs (video
 * codec, H.264, VP8, audio, logging and networking), attaches each to one CallConfig and passes it
 * to CallConfigSerializer. Every field assignment is paired with setting that field's bit in the
 * owning struct's __isset_bit_vector.
 */
package app.livingroom;

import com.facebook.webrtc.config.CallConfig;
import com.facebook.webrtc.config.CallConfigSerializer;
import com.facebook.webrtc.config.CallConfiguration;

public final class CallConfigProvider extends CallConfiguration {
    /**
     * Source of every flag read in getCallConfig; its gatekeeper field is cast to MobileConfig for
     * each keyed lookup.
     */
    private final CallExperimentConfig experimentConfig;
    /**
     * Fixed for the life of the instance; it is passed to getStartBitrateKbps and picks which of
     * two keys feeds the min and max video bitrates.
     */
    private final boolean lowBitrateMode;

    public CallConfigProvider(InjectorContext context, boolean lowBitrateMode) {
        this.experimentConfig = CallExperimentConfig.create(context);
        MobileConfigProvider.initialize(context);
        this.lowBitrateMode = lowBitrateMode;
    }

    /**
     * Builds a new CallConfig on each call and keeps nothing between calls, so the returned bytes
     * reflect the lookups made during that call.
     */
    public byte[] getCallConfig() {
        // Turned into 0 or 1 because it is stored in the int field useH264 further down; the same
        // isEnabled(true) check also fixes the scaling granularity below.
        int useH264Decoder = this.experimentConfig.isEnabled(true) ? 1 : 0;
        CallConfig callConfig = new CallConfig();
        VideoCodecConfig videoCodecConfig = new VideoCodecConfig();
        videoCodecConfig.encoderInitOnlyOnFirstFrame = true;
        // Bit indexes here do not follow assignment order (0, 4, 1, 2, 3, 13), so when adding or
        // moving a field keep it paired with its own index.
        videoCodecConfig.__isset_bit_vector.set(0, true);
        // 0 is passed as the default value for this lookup.
        videoCodecConfig.androidShareGlCtx = ((MobileConfig) this.experimentConfig.gatekeeper).getIntOrDefault(571711686970197L, 0);
        videoCodecConfig.__isset_bit_vector.set(4, true);
        // With the check on, granularity is fixed at 5; otherwise the long from the key is cast to
        // int, which truncates values outside int range.
        videoCodecConfig.bitrateScalingGranularity = (int) (this.experimentConfig.isEnabled(true) ? 5 : ((MobileConfig) this.experimentConfig.gatekeeper).getLong(568108209276856L));
        videoCodecConfig.__isset_bit_vector.set(1, true);
        videoCodecConfig.bitrateScalingMinHeight = 256;
        videoCodecConfig.__isset_bit_vector.set(2, true);
        videoCodecConfig.bitrateScalingMaxHeight = 1280;
        videoCodecConfig.__isset_bit_vector.set(3, true);
        videoCodecConfig.useRtcGeneratedTimestamps = true;
        videoCodecConfig.__isset_bit_vector.set(13, true);
        callConfig.codecConfig = videoCodecConfig;
        H264Config h264Config = new H264Config();
        h264Config.h264MaxEncodeFailureRetry = 2;
        h264Config.__isset_bit_vector.set(5, true);
        h264Config.h264UseCABAC = false;
        h264Config.__isset_bit_vector.set(6, true);
        h264Config.h264KeyFrameInterval = 3;
        h264Config.__isset_bit_vector.set(7, true);
        h264Config.useH264SurfaceDecodingHack = ((MobileConfig) this.experimentConfig.gatekeeper).getBoolean(286633235782175L);
        h264Config.__isset_bit_vector.set(9, true);
        // Takes the 0/1 computed at the top; its isset bit is 0 even though it is assigned after
        // bits 5, 6, 7 and 9.
        h264Config.useH264 = useH264Decoder;
        h264Config.__isset_bit_vector.set(0, true);
        callConfig.h264Config = h264Config;
        Vp8Config vp8Config = new Vp8Config();
        vp8Config.useVP8HwEncoder = ((MobileConfig) this.experimentConfig.gatekeeper).getIntOrDefault(571926435204136L, 0);
        vp8Config.__isset_bit_vector.set(0, true);
        callConfig.vp8Config = vp8Config;
        AudioConfig2 audioConfig = new AudioConfig2();
        audioConfig.audioRtcpIntervalOverride = 1000;
        audioConfig.__isset_bit_vector.set(1, true);
        callConfig.audioConfig = audioConfig;
        LoggingConfig loggingConfig = new LoggingConfig();
        loggingConfig.useTimeSeriesLogging = true;
        loggingConfig.__isset_bit_vector.set(0, true);
        loggingConfig.tslogStartImmediately = true;
        loggingConfig.__isset_bit_vector.set(1, true);
        loggingConfig.skipAttachTslogToEcs = false;
        loggingConfig.__isset_bit_vector.set(5, true);
        loggingConfig.uploadStandaloneTimeseriesLog = false;
        loggingConfig.__isset_bit_vector.set(2, true);
        callConfig.loggingConfig = loggingConfig;
        NetworkingConfig networkingConfig = new NetworkingConfig();
        // 180000 ms is three minutes.
        networkingConfig.connectionDroppedTimeoutMs = 180000;
        networkingConfig.__isset_bit_vector.set(0, true);
        networkingConfig.startVideoBitrateKbps = this.experimentConfig.getStartBitrateKbps(this.lowBitrateMode);
        networkingConfig.__isset_bit_vector.set(1, true);
        // For both min and max, lowBitrateMode picks one of two keys and the long result is
        // narrowed to int with a plain cast.
        networkingConfig.minVideoBitrateKbps = (int) ((MobileConfig) this.experimentConfig.gatekeeper).getLong(this.lowBitrateMode ? 568108210784193L : 568108210980803L);
        networkingConfig.__isset_bit_vector.set(2, true);
        networkingConfig.maxVideoBitrateKbps = (int) ((MobileConfig) this.experimentConfig.gatekeeper).getLong(this.lowBitrateMode ? 568108210718656L : 568108210915266L);
        networkingConfig.__isset_bit_vector.set(3, true);
        networkingConfig.clampEncoderBitrateToMinNetworkBitrate = ((MobileConfig) this.experimentConfig.gatekeeper).getBoolean(2306129642446461451L);
        networkingConfig.__isset_bit_vector.set(9, true);
        callConfig.networkingConfig = networkingConfig;
        // Only the six sub-structs set above are assigned; any other CallConfig fields are left as
        // constructed.
        return CallConfigSerializer.serialize(callConfig);
    }

    public void onExposure(int type) {
    }
}
