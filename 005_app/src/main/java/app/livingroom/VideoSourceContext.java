package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoSource;

/** The playback context a contextual setting is asked for: the source about to be played. */
public final class VideoSourceContext {
    public final VideoSource videoSource;

    public VideoSourceContext(VideoSource videoSource) {
        this.videoSource = videoSource;
    }
}
