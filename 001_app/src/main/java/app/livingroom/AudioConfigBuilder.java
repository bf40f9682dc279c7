/*
 * Mutable copy of an AudioConfig's four audio fields. They start at zero, or are copied from an
 * existing config so some can be changed and a new config built.
 */
package app.livingroom;

/**
 * Mutable fields for an AudioConfig.
 */
public final class AudioConfigBuilder {
    public int sampleRate;
    public int channels;
    public int bitRate;
    public int profile;

    public AudioConfigBuilder() {
    }

    /**
     * Maps each audio-prefixed config field back to the short name that the AudioConfig
     * constructor reads.
     */
    public AudioConfigBuilder(AudioConfig config) {
        this.sampleRate = config.audioSampleRate;
        this.channels = config.audioChannels;
        this.bitRate = config.audioBitRate;
        this.profile = config.audioEncoderProfile;
    }
}
