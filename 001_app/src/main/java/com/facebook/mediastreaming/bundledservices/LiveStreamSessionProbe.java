package com.facebook.mediastreaming.bundledservices;

import com.facebook.mediastreaming.opt.encoder.audio.AudioEncoderConfig;
import com.facebook.mediastreaming.opt.encoder.video.encoding.VideoEncoderConfig;

import java.io.File;

/**
 * What a live stream session tells of itself: how far its audio has streamed, its encoders'
 * settings, its muxer's state and the file it records to on the device. The session sets these as
 * it runs; each answers empty (0 or null) until then.
 */
public class LiveStreamSessionProbe {
    public volatile long audioPtsStreamTimeMs;
    public volatile AudioEncoderConfig audioEncoderConfig;
    public volatile VideoEncoderConfig videoEncoderConfig;
    public volatile int muxState;
    public volatile File dvrOutputFile;

    public long getAudioPtsStreamTime() {
        return audioPtsStreamTimeMs;
    }

    public AudioEncoderConfig getAudioEncoderConfig() {
        return audioEncoderConfig;
    }

    public VideoEncoderConfig getVideoEncoderConfig() {
        return videoEncoderConfig;
    }

    public int getMuxState() {
        return muxState;
    }

    public File getDvrOutputFile() {
        return dvrOutputFile;
    }
}
