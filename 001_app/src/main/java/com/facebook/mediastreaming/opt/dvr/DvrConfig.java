/*
 * Holds how a stream is recorded on the device as final fields a Builder fills; build copies the
 * builder's current values into a new config, and nothing changes after that. Every builder field
 * starts at 0 or false except the space check interval, and no setter checks its argument.
 */
package com.facebook.mediastreaming.opt.dvr;

/**
 * How a live stream is recorded on the device: the recording's video and audio encoding, whether
 * it goes to persistent storage, the free space (in MB) below which recording stops and how often
 * (in seconds, -1 for never) that space is checked, and the mode a failed bin is handled in.
 */
public final class DvrConfig {
    public final int videoWidth;
    public final int videoHeight;
    public final int videoBitrate;
    public final int videoFps;
    /**
     * An int here, while LiveStreamingConfig takes its video encoder profile as a name, so a value
     * from one cannot be passed to the other as is.
     */
    public final int videoEncoderProfile;
    public final int videoKeyframeInterval;
    /**
     * The recording's audio settings are separate from the live stream's, so a 44100 sample rate
     * there does not carry over; left unset here they are 0.
     */
    public final int audioSampleRate;
    public final int audioChannels;
    public final int audioBitRate;
    /**
     * Starts false, like every boolean of this builder.
     */
    public final boolean usePersistentStorage;
    public final int availableSpaceThresholdInMB;
    public final int checkAvailableSpaceIntervalInSeconds;
    public final int binFailureHandleMode;

    /**
     * Package-private, so from outside this package only build makes a config.
     */
    DvrConfig(Builder builder) {
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.videoBitrate = builder.videoBitrate;
        this.videoFps = builder.videoFps;
        this.videoEncoderProfile = builder.videoEncoderProfile;
        this.videoKeyframeInterval = builder.videoKeyframeInterval;
        this.audioSampleRate = builder.audioSampleRate;
        this.audioChannels = builder.audioChannels;
        this.audioBitRate = builder.audioBitRate;
        this.usePersistentStorage = builder.usePersistentStorage;
        this.availableSpaceThresholdInMB = builder.availableSpaceThresholdInMB;
        this.checkAvailableSpaceIntervalInSeconds = builder.checkAvailableSpaceIntervalInSeconds;
        this.binFailureHandleMode = builder.binFailureHandleMode;
    }

    /**
     * No constructor argument and no defaults besides the one below, so a builder used without any
     * setter gives a 0 by 0 recording at a 0 bit rate.
     */
    public static final class Builder {
        int videoWidth;
        int videoHeight;
        int videoBitrate;
        int videoFps;
        int videoEncoderProfile;
        int videoKeyframeInterval;
        int audioSampleRate;
        int audioChannels;
        int audioBitRate;
        boolean usePersistentStorage;
        int availableSpaceThresholdInMB;
        /**
         * The only builder field that starts at a non-zero value; availableSpaceThresholdInMB
         * beside it starts at 0 until set.
         */
        int checkAvailableSpaceIntervalInSeconds = -1;
        int binFailureHandleMode;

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

        public Builder setVideoEncoderProfile(int videoEncoderProfile) {
            this.videoEncoderProfile = videoEncoderProfile;
            return this;
        }

        public Builder setVideoKeyframeInterval(int videoKeyframeInterval) {
            this.videoKeyframeInterval = videoKeyframeInterval;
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

        public Builder setAudioBitRate(int audioBitRate) {
            this.audioBitRate = audioBitRate;
            return this;
        }

        public Builder setUsePersistentStorage(boolean usePersistentStorage) {
            this.usePersistentStorage = usePersistentStorage;
            return this;
        }

        public Builder setAvailableSpaceThresholdInMB(int availableSpaceThresholdInMB) {
            this.availableSpaceThresholdInMB = availableSpaceThresholdInMB;
            return this;
        }

        /**
         * Stored as given: -1 restores the default, and any other value, 0 or negative included,
         * passes unchecked.
         */
        public Builder setCheckAvailableSpaceIntervalInSeconds(int checkAvailableSpaceIntervalInSeconds) {
            this.checkAvailableSpaceIntervalInSeconds = checkAvailableSpaceIntervalInSeconds;
            return this;
        }

        public Builder setBinFailureHandleMode(int binFailureHandleMode) {
            this.binFailureHandleMode = binFailureHandleMode;
            return this;
        }

        /**
         * A new config on each call; the builder can be changed and built again without touching
         * earlier configs.
         */
        public DvrConfig build() {
            return new DvrConfig(this);
        }
    }
}
