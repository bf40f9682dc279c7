package app.livingroom;

/**
 * The audio a live stream is encoded with: sample rate, channel count, bit rate and encoder
 * profile.
 */
public final class AudioConfig {
    public final int audioSampleRate;
    public final int audioChannels;
    public final int audioBitRate;
    public final int audioEncoderProfile;

    public AudioConfig(AudioConfigBuilder builder) {
        this.audioSampleRate = builder.sampleRate;
        this.audioChannels = builder.channels;
        this.audioBitRate = builder.bitRate;
        this.audioEncoderProfile = builder.profile;
    }
}
