/*
 * Holds the content analyser's encoder settings as final fields filled by a Builder, which starts
 * every value at 0 or 0.0, takes each setter's value unchecked and copies all nine into a new
 * config on build.
 */
package com.facebook.mediastreaming.opt.contentanalyzer;

/**
 * The encoder settings the content analyser maps a stream's content to a resolution with: the
 * video's frame rate, size, bit rate and key frame interval, and the linear mapping (slope and
 * intercept) it applies over a window of samples once every period.
 */
public final class CRFEncoderConfig {
    public final int videoFps;
    public final int videoHeight;
    public final int videoWidth;
    public final int videoBitrate;
    public final int videoKeyframeInterval;
    public final double resolutionMappingSlope;
    public final double resolutionMappingIntercept;
    public final int resolutionMappingWindowSize;
    public final int resolutionMappingPeriodTime;

    /**
     * Package-private, so outside this package build is the only way to make one; each value is
     * copied once and never changes.
     */
    CRFEncoderConfig(Builder builder) {
        this.videoFps = builder.videoFps;
        this.videoHeight = builder.videoHeight;
        this.videoWidth = builder.videoWidth;
        this.videoBitrate = builder.videoBitrate;
        this.videoKeyframeInterval = builder.videoKeyframeInterval;
        this.resolutionMappingSlope = builder.resolutionMappingSlope;
        this.resolutionMappingIntercept = builder.resolutionMappingIntercept;
        this.resolutionMappingWindowSize = builder.resolutionMappingWindowSize;
        this.resolutionMappingPeriodTime = builder.resolutionMappingPeriodTime;
    }

    /**
     * Unlike LiveStreamingConfig's builder, this one has no constructor argument and no defaults,
     * so a value never set, such as the frame rate, reaches the config as 0.
     */
    public static final class Builder {
        int videoFps;
        int videoHeight;
        int videoWidth;
        int videoBitrate;
        int videoKeyframeInterval;
        /**
         * With slope and intercept both left at 0.0 the linear mapping gives 0 for any input (0.0
         * * x + 0.0), so both need setting for a mapping that varies.
         */
        double resolutionMappingSlope;
        double resolutionMappingIntercept;
        int resolutionMappingWindowSize;
        int resolutionMappingPeriodTime;

        public Builder setVideoFps(int videoFps) {
            this.videoFps = videoFps;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder setVideoKeyframeInterval(int videoKeyframeInterval) {
            this.videoKeyframeInterval = videoKeyframeInterval;
            return this;
        }

        public Builder setResolutionMappingSlope(double resolutionMappingSlope) {
            this.resolutionMappingSlope = resolutionMappingSlope;
            return this;
        }

        public Builder setResolutionMappingIntercept(double resolutionMappingIntercept) {
            this.resolutionMappingIntercept = resolutionMappingIntercept;
            return this;
        }

        public Builder setResolutionMappingWindowSize(int resolutionMappingWindowSize) {
            this.resolutionMappingWindowSize = resolutionMappingWindowSize;
            return this;
        }

        public Builder setResolutionMappingPeriodTime(int resolutionMappingPeriodTime) {
            this.resolutionMappingPeriodTime = resolutionMappingPeriodTime;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values; later setter calls
         * change only configs built after them.
         */
        public CRFEncoderConfig build() {
            return new CRFEncoderConfig(this);
        }
    }
}
