/*
 * Holds one stream's settings as final fields that a Builder fills: the builder starts from
 * built-in defaults, each setter replaces one value and returns the builder for chaining, and
 * build copies every value into a new config. A config never changes after build; the client takes
 * a whole new one through updateConfig. Values are copied at build time, so one builder can go on
 * to make further configs without touching those already built. No setter checks its argument, so
 * zero, negative or null values pass straight through to the fields.
 */
package com.facebook.mediastreaming.client.livestreaming.config;

/**
 * The settings a live streaming client starts with: the stream, its video and audio encoding, the
 * publish endpoints and the network tuning read from the server's transport config.
 */
public final class LiveStreamingConfig {
    /**
     * Fixed by the Builder constructor; there is no setter for it, so every config a builder makes
     * carries the same stream id.
     */
    public final long streamId;
    public final boolean offlineStreaming;
    public final String persistentCacheDir;
    public final int videoWidth;
    public final int videoHeight;
    public final int videoBitrate;
    public final int videoFps;
    public final String videoEncoderProfile;
    public final int videoKeyframeInterval;
    public final boolean videoAllowBFrames;
    public final int audioBitRate;
    public final int audioSampleRate;
    public final int audioChannels;
    public final int audioEncoderProfile;
    public final boolean liveTraceEnabled;
    public final int liveTraceSampleIntervalInSeconds;
    public final int liveTraceSamplingSource;
    public final String publishURL;
    public final String publishQuicURL;
    public final String connectionToken;
    public final int sendCheckTimeoutMsec;
    public final int queueCapacityInBytes;
    public final int queueVideoCapacityInSeconds;
    public final int percentageOfCapacityToDrop;
    public final int connectionRetryCount;
    public final int connectionRetryDelayInSeconds;
    public final int measurementsIntervalInMs;
    public final boolean shouldProbeRTTWithPings;
    public final boolean useSSLFactory;
    public final int speedTestPayloadSize;
    public final int speedTestPayloadChunkSize;
    public final int speedTestWaitResponseTimeoutInSeconds;
    public final int speedTestMinimumBandwidthThreshold;
    public final int speedTestRetryMaxCount;
    public final int speedTestRetryTimeDelay;
    public final String abrConfig;
    public final double networkLagStopThreshold;
    public final double networkLagResumeThreshold;
    public final double networkLagWeakThreshold;
    public final double networkLagAdaptiveDropWeakEnterThreshold;
    public final double networkLagAdaptiveDropWeakRecoverThreshold;
    public final double networkLagResumeFromWeakThreshold;

    /**
     * Private, so build is the only way to get a config; each field is copied on its own, so the
     * order of the assignments does not matter.
     */
    private LiveStreamingConfig(Builder builder) {
        this.streamId = builder.streamId;
        this.offlineStreaming = builder.offlineStreaming;
        this.persistentCacheDir = builder.persistentCacheDir;
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.videoBitrate = builder.videoBitrate;
        this.videoFps = builder.videoFps;
        this.videoEncoderProfile = builder.videoEncoderProfile;
        this.videoKeyframeInterval = builder.videoKeyframeInterval;
        this.videoAllowBFrames = builder.videoAllowBFrames;
        this.audioBitRate = builder.audioBitRate;
        this.audioSampleRate = builder.audioSampleRate;
        this.audioChannels = builder.audioChannels;
        this.audioEncoderProfile = builder.audioEncoderProfile;
        this.liveTraceEnabled = builder.liveTraceEnabled;
        this.liveTraceSampleIntervalInSeconds = builder.liveTraceSampleIntervalInSeconds;
        this.liveTraceSamplingSource = builder.liveTraceSamplingSource;
        this.publishURL = builder.publishURL;
        this.publishQuicURL = builder.publishQuicURL;
        this.connectionToken = builder.connectionToken;
        this.sendCheckTimeoutMsec = builder.sendCheckTimeoutMsec;
        this.queueCapacityInBytes = builder.queueCapacityInBytes;
        this.queueVideoCapacityInSeconds = builder.queueVideoCapacityInSeconds;
        this.percentageOfCapacityToDrop = builder.percentageOfCapacityToDrop;
        this.connectionRetryCount = builder.connectionRetryCount;
        this.connectionRetryDelayInSeconds = builder.connectionRetryDelayInSeconds;
        this.measurementsIntervalInMs = builder.measurementsIntervalInMs;
        this.shouldProbeRTTWithPings = builder.shouldProbeRTTWithPings;
        this.useSSLFactory = builder.useSSLFactory;
        this.speedTestPayloadSize = builder.speedTestPayloadSize;
        this.speedTestPayloadChunkSize = builder.speedTestPayloadChunkSize;
        this.speedTestWaitResponseTimeoutInSeconds = builder.speedTestWaitResponseTimeoutInSeconds;
        this.speedTestMinimumBandwidthThreshold = builder.speedTestMinimumBandwidthThreshold;
        this.speedTestRetryMaxCount = builder.speedTestRetryMaxCount;
        this.speedTestRetryTimeDelay = builder.speedTestRetryTimeDelay;
        this.abrConfig = builder.abrConfig;
        this.networkLagStopThreshold = builder.networkLagStopThreshold;
        this.networkLagResumeThreshold = builder.networkLagResumeThreshold;
        this.networkLagWeakThreshold = builder.networkLagWeakThreshold;
        this.networkLagAdaptiveDropWeakEnterThreshold = builder.networkLagAdaptiveDropWeakEnterThreshold;
        this.networkLagAdaptiveDropWeakRecoverThreshold = builder.networkLagAdaptiveDropWeakRecoverThreshold;
        this.networkLagResumeFromWeakThreshold = builder.networkLagResumeFromWeakThreshold;
    }

    /**
     * Starts from the client's defaults; each setter overrides one value and returns the builder.
     */
    public static final class Builder {
        /**
         * The one final field of the builder; every other value can be set again any number of
         * times before build, the last call winning.
         */
        private final long streamId;
        private boolean offlineStreaming;
        private String persistentCacheDir;
        /**
         * The default frame is 720 wide by 1280 high, a portrait 9:16 frame (720 / 1280 = 0.5625),
         * so a landscape stream needs both setters.
         */
        private int videoWidth = 720;
        private int videoHeight = 1280;
        /**
         * A default video bit rate of 1,000,000 with 30 frames a second; nothing here ties the two
         * together, so changing the frame rate leaves the bit rate as it is.
         */
        private int videoBitrate = 1000000;
        private int videoFps = 30;
        /**
         * The video encoder profile is given as a name here, while DvrConfig takes its profile as
         * an int; audioEncoderProfile below is an int too.
         */
        private String videoEncoderProfile = "baseline";
        private int videoKeyframeInterval = 2;
        /**
         * Fields with no initializer start at Java's defaults, so B-frames are off unless set.
         */
        private boolean videoAllowBFrames;
        private int audioBitRate = 64000;
        private int audioSampleRate = 44100;
        private int audioChannels = 1;
        private int audioEncoderProfile = 1;
        /**
         * Live trace is off unless set, and its sample interval and sampling source stay 0 until
         * given.
         */
        private boolean liveTraceEnabled;
        private int liveTraceSampleIntervalInSeconds;
        private int liveTraceSamplingSource;
        /**
         * Both publish URLs and the connection token stay null unless set; build does not require
         * any of them, so a config without an endpoint can still be built.
         */
        private String publishURL;
        private String publishQuicURL;
        private String connectionToken;
        /**
         * A default send check timeout of 5000 ms (5 seconds), and measurements every 1000 ms,
         * i.e. once a second.
         */
        private int sendCheckTimeoutMsec = 5000;
        /**
         * 4 * 1024 * 1024 = 4,194,304 bytes, the default byte capacity of the queue, alongside a
         * 10-second video capacity and a drop percentage of 50.
         */
        private int queueCapacityInBytes = 4 * 1024 * 1024;
        private int queueVideoCapacityInSeconds = 10;
        private int percentageOfCapacityToDrop = 50;
        /**
         * By default 3 connection retries with 2 seconds between them.
         */
        private int connectionRetryCount = 3;
        private int connectionRetryDelayInSeconds = 2;
        private int measurementsIntervalInMs = 1000;
        /**
         * RTT ping probing and useSSLFactory start false; the SSL factory object reaches the
         * client through its constructor, not through this config.
         */
        private boolean shouldProbeRTTWithPings;
        private boolean useSSLFactory;
        /**
         * Every speed test value starts at 0 and needs its setter to be given a size, timeout,
         * threshold or retry setting.
         */
        private int speedTestPayloadSize;
        private int speedTestPayloadChunkSize;
        private int speedTestWaitResponseTimeoutInSeconds;
        private int speedTestMinimumBandwidthThreshold;
        private int speedTestRetryMaxCount;
        private int speedTestRetryTimeDelay;
        /**
         * Kept as the raw string given to setABRConfigAsString; nothing here parses or checks it,
         * and it stays null until set.
         */
        private String abrConfig;
        /**
         * The six network lag thresholds start at 0.0; nothing here checks their order against
         * each other, so any stop, resume or weak levels are accepted as given.
         */
        private double networkLagStopThreshold;
        private double networkLagResumeThreshold;
        private double networkLagWeakThreshold;
        private double networkLagAdaptiveDropWeakEnterThreshold;
        private double networkLagAdaptiveDropWeakRecoverThreshold;
        private double networkLagResumeFromWeakThreshold;

        /**
         * streamId is the one value a builder cannot be made without; everything else may be left
         * at its default.
         */
        public Builder(long streamId) {
            this.streamId = streamId;
        }

        /**
         * Setters only assign and return this, so calls chain, e.g. new
         * Builder(id).setVideoWidth(1280).setVideoHeight(720).build() for a landscape 1280 by 720
         * stream.
         */
        public Builder setOfflineStreaming(boolean offlineStreaming) {
            this.offlineStreaming = offlineStreaming;
            return this;
        }

        public Builder setPersistentCacheDir(String persistentCacheDir) {
            this.persistentCacheDir = persistentCacheDir;
            return this;
        }

        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder setVideoFps(int videoFps) {
            this.videoFps = videoFps;
            return this;
        }

        public Builder setVideoEncoderProfile(String videoEncoderProfile) {
            this.videoEncoderProfile = videoEncoderProfile;
            return this;
        }

        public Builder setVideoKeyframeInterval(int videoKeyframeInterval) {
            this.videoKeyframeInterval = videoKeyframeInterval;
            return this;
        }

        public Builder setVideoAllowBFrames(boolean videoAllowBFrames) {
            this.videoAllowBFrames = videoAllowBFrames;
            return this;
        }

        public Builder setAudioBitRate(int audioBitRate) {
            this.audioBitRate = audioBitRate;
            return this;
        }

        public Builder setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        public Builder setAudioChannels(int audioChannels) {
            this.audioChannels = audioChannels;
            return this;
        }

        public Builder setAudioEncoderProfile(int audioEncoderProfile) {
            this.audioEncoderProfile = audioEncoderProfile;
            return this;
        }

        public Builder setLiveTraceEnabled(boolean liveTraceEnabled) {
            this.liveTraceEnabled = liveTraceEnabled;
            return this;
        }

        public Builder setLiveTraceSampleIntervalInSeconds(int seconds) {
            this.liveTraceSampleIntervalInSeconds = seconds;
            return this;
        }

        public Builder setLiveTraceSamplingSource(int source) {
            this.liveTraceSamplingSource = source;
            return this;
        }

        public Builder setPublishURL(String publishURL) {
            this.publishURL = publishURL;
            return this;
        }

        public Builder setPublishQuicURL(String publishQuicURL) {
            this.publishQuicURL = publishQuicURL;
            return this;
        }

        public Builder setConnectionToken(String connectionToken) {
            this.connectionToken = connectionToken;
            return this;
        }

        public Builder setSendCheckTimeoutMsec(int sendCheckTimeoutMsec) {
            this.sendCheckTimeoutMsec = sendCheckTimeoutMsec;
            return this;
        }

        /**
         * Capacity in bytes as an int, so the largest value it can hold is 2,147,483,647; the
         * 4,194,304 default is far below that.
         */
        public Builder setQueueCapacityInBytes(int queueCapacityInBytes) {
            this.queueCapacityInBytes = queueCapacityInBytes;
            return this;
        }

        /**
         * Seconds of video the queue holds, kept apart from the byte capacity above; both values
         * are stored.
         */
        public Builder setQueueVideoCapacityInSeconds(int seconds) {
            this.queueVideoCapacityInSeconds = seconds;
            return this;
        }

        /**
         * Taken as a whole-number percentage with no range check, so values below 0 or above 100
         * are stored as given.
         */
        public Builder setPercentageOfCapacityToDrop(int percentage) {
            this.percentageOfCapacityToDrop = percentage;
            return this;
        }

        public Builder setConnectionRetryCount(int connectionRetryCount) {
            this.connectionRetryCount = connectionRetryCount;
            return this;
        }

        public Builder setConnectionRetryDelayInSeconds(int seconds) {
            this.connectionRetryDelayInSeconds = seconds;
            return this;
        }

        public Builder setMeasurementsIntervalInMs(int measurementsIntervalInMs) {
            this.measurementsIntervalInMs = measurementsIntervalInMs;
            return this;
        }

        public Builder setShouldProbeRTTWithPings(boolean shouldProbeRTTWithPings) {
            this.shouldProbeRTTWithPings = shouldProbeRTTWithPings;
            return this;
        }

        public Builder setUseSSLFactory(boolean useSSLFactory) {
            this.useSSLFactory = useSSLFactory;
            return this;
        }

        public Builder setSpeedTestPayloadSize(int speedTestPayloadSize) {
            this.speedTestPayloadSize = speedTestPayloadSize;
            return this;
        }

        public Builder setSpeedTestPayloadChunkSize(int speedTestPayloadChunkSize) {
            this.speedTestPayloadChunkSize = speedTestPayloadChunkSize;
            return this;
        }

        /**
         * Timeouts and delays for the speed test keep their zero default unless set here.
         */
        public Builder setSpeedTestWaitResponseTimeoutInSeconds(int seconds) {
            this.speedTestWaitResponseTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setSpeedTestMinimumBandwidthThreshold(int threshold) {
            this.speedTestMinimumBandwidthThreshold = threshold;
            return this;
        }

        public Builder setSpeedTestRetryMaxCount(int speedTestRetryMaxCount) {
            this.speedTestRetryMaxCount = speedTestRetryMaxCount;
            return this;
        }

        public Builder setSpeedTestRetryTimeDelay(int speedTestRetryTimeDelay) {
            this.speedTestRetryTimeDelay = speedTestRetryTimeDelay;
            return this;
        }

        /**
         * The setter's name differs from the field's; it stores the string as is.
         */
        public Builder setABRConfigAsString(String abrConfig) {
            this.abrConfig = abrConfig;
            return this;
        }

        public Builder setNetworkLagStopThreshold(double threshold) {
            this.networkLagStopThreshold = threshold;
            return this;
        }

        public Builder setNetworkLagResumeThreshold(double threshold) {
            this.networkLagResumeThreshold = threshold;
            return this;
        }

        public Builder setNetworkLagWeakThreshold(double threshold) {
            this.networkLagWeakThreshold = threshold;
            return this;
        }

        public Builder setNetworkLagAdaptiveDropWeakEnterThreshold(double threshold) {
            this.networkLagAdaptiveDropWeakEnterThreshold = threshold;
            return this;
        }

        public Builder setNetworkLagAdaptiveDropWeakRecoverThreshold(double threshold) {
            this.networkLagAdaptiveDropWeakRecoverThreshold = threshold;
            return this;
        }

        public Builder setNetworkLagResumeFromWeakThreshold(double threshold) {
            this.networkLagResumeFromWeakThreshold = threshold;
            return this;
        }

        /**
         * Builds a new config on each call, so two calls give two separate objects with equal
         * values, and the builder stays usable after.
         */
        public LiveStreamingConfig build() {
            return new LiveStreamingConfig(this);
        }
    }
}
