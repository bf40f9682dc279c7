package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video a plugin's game or poll follows: the player and its params, the surface it plays on,
 * and the subscribers its events go to.
 */
public final class VideoSource2 {
    public final VideoPlayerEventBus eventBus;
    public final VideoPlayer2 player;
    public final RichVideoPlayerParams params;
    public final String playbackSurface;
    public final List<VideoPlayerEventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public VideoSource2(VideoPlayerEventBus eventBus, VideoPlayer2 player, RichVideoPlayerParams params, String playbackSurface, VideoPlayerEventSubscriber subscriber) {
        this.eventBus = eventBus;
        this.player = player;
        this.params = params;
        this.playbackSurface = playbackSurface;
        if (subscriber != null) {
            this.subscribers.add(subscriber);
        }
    }

    public final String getVideoId() {
        return this.params == null ? null : this.params.getVideoId();
    }

    /** The surface the video plays on, which the poll UI reads as its playback mode ("inline", ...). */
    public final String getPlaybackMode() {
        return this.playbackSurface;
    }

    /** The video's length in milliseconds; 0 while no player plays it. */
    public final long getDuration() {
        return this.player == null ? 0L : this.player.getVideoDurationMs();
    }

    public final void addSubscriber(VideoPlayerEventSubscriber subscriber) {
        this.subscribers.add(subscriber);
    }
}
