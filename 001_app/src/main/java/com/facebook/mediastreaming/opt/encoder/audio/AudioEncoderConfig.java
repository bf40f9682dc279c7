/*
 * Holds four int settings for an audio encoder, each set once by the constructor and read straight
 * from its public final field; nothing here checks their ranges.
 */
package com.facebook.mediastreaming.opt.encoder.audio;

/** The settings a live stream's audio encoder runs with. */
public class AudioEncoderConfig {
    public final int bitRate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioEncoderConfig(int bitRate, int sampleRate, int channels, int profile) {
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }
}
