/*
 * Holds a video encoder's frame size, bit rate, frame rate, profile name and I-frame interval,
 * each set once by the constructor with no checks or defaults, so videoProfile may be null and the
 * numbers may be zero.
 */
package com.facebook.mediastreaming.opt.encoder.video.encoding;

/** The settings a live stream's video encoder runs with. */
public class VideoEncoderConfig {
    public final int width;
    public final int height;
    public final int bitRate;
    public final int frameRate;
    public final String videoProfile;
    public final int iFrameInterval;

    public VideoEncoderConfig(int width, int height, int bitRate, int frameRate, String videoProfile, int iFrameInterval) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.videoProfile = videoProfile;
        this.iFrameInterval = iFrameInterval;
    }
}
