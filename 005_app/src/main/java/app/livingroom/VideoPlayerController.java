package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Keeps which inline video is on display and the play or pause requested for it, until the player
 * reports its state. Its callbacks are held weakly.
 */
public class VideoPlayerController {
    public WeakReference callbacksRef;
    public boolean isPlayRequested;
    public boolean isPauseRequested;
    public Object pendingRequest;
    public VideoOnDisplayListener activeVideo;
    public String loggingSource;

    public static VideoOnDisplayListener getActiveVideo(VideoPlayerController controller) {
        return controller.activeVideo;
    }

    public static String getLoggingSource(VideoPlayerController controller) {
        return controller.loggingSource;
    }

    /** Requests play of item; the request is held until the player takes it. */
    public void play(Object item) {
        this.pendingRequest = item;
        this.isPlayRequested = true;
        this.isPauseRequested = false;
    }

    /** Requests play of the video with videoId, of the given media type. */
    public void playVideo(String videoId, MediaType mediaType) {
        play(videoId);
    }
}
