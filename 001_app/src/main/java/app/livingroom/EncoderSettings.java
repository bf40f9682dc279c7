/*
 * from copies each streamer setting as is into one Video and one Audio, with no checks or unit
 * changes. The values therefore keep whatever units StreamerSettings gives.
 */
package app.livingroom;

/**
 * The video and audio encoding a streamer's settings ask for, as an on-device recording is set up
 * with.
 */
public final class EncoderSettings {
    public final Video video;
    public final Audio audio;

    public EncoderSettings(Video video, Audio audio) {
        this.video = video;
        this.audio = audio;
    }

    public static EncoderSettings from(StreamerSettings settings) {
        return new EncoderSettings(
                new Video(settings.getVideoHeight(), settings.getVideoBitrate(), settings.getVideoFps(), settings.getVideoProfile(), settings.getVideoKeyframeInterval()),
                new Audio(settings.getAudioSampleRate(), settings.getAudioChannels(), settings.getAudioBitrate()));
    }

    /** Video: size is the frame's height in pixels, keyframeInterval in seconds. */
    public static final class Video {
        /**
         * size holds the height only; for example, a 1280 by 720 stream gives a size of 720.
         */
        public final int size;
        public final int bitrate;
        public final int fps;
        public final int profile;
        public final int keyframeInterval;

        public Video(int size, int bitrate, int fps, int profile, int keyframeInterval) {
            this.size = size;
            this.bitrate = bitrate;
            this.fps = fps;
            this.profile = profile;
            this.keyframeInterval = keyframeInterval;
        }
    }

    /**
     * The sample rate, channel count and bit rate are stored as given, and zero or negative values
     * are not rejected.
     */
    public static final class Audio {
        public final int sampleRate;
        public final int channels;
        public final int bitRate;

        public Audio(int sampleRate, int channels, int bitRate) {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bitRate = bitRate;
        }
    }
}
