/*
 * Bundles what an ad session works with: the event bus, the player, its params, the initial
 * behavior string and a session listener. All five are fixed at construction, and the class adds
 * no behavior.
 */
package app.livingroom;

public class AdSessionController {
    public final VideoPlayerEventBus videoPlayerEventBus;
    public final VideoPlayer2 videoPlayer;
    public final RichVideoPlayerParams richVideoPlayerParams;
    public final String initialAdSessionBehavior;
    public final AdSessionListener adSessionListener;

    public AdSessionController(VideoPlayerEventBus videoPlayerEventBus, VideoPlayer2 videoPlayer, RichVideoPlayerParams richVideoPlayerParams, String initialAdSessionBehavior, AdSessionListener adSessionListener) {
        this.videoPlayerEventBus = videoPlayerEventBus;
        this.videoPlayer = videoPlayer;
        this.richVideoPlayerParams = richVideoPlayerParams;
        this.initialAdSessionBehavior = initialAdSessionBehavior;
        this.adSessionListener = adSessionListener;
    }
}
