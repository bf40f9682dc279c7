package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;

/**
 * Watch and go: a video keeps playing in a small player while the viewer leaves it. One session
 * at a time, with the origin, position and quality it goes on from; ending it hands the video
 * back through the session's callback.
 */
public final class WatchAndGoController {
    private static volatile WatchAndGoController instance;

    public boolean warmedUp;
    public boolean active;
    public PlayerOrigin playerOrigin;
    public int positionMs;
    public PlayerType playerType;
    public VideoDefinition videoResolution;
    public FeedProps feedProps;
    public ArrayList videos;
    public Runnable onSessionEnded;

    public static WatchAndGoController get(InjectorLike injector) {
        if (instance == null) {
            synchronized (WatchAndGoController.class) {
                if (instance == null) {
                    instance = new WatchAndGoController();
                }
            }
        }
        return instance;
    }

    /** Readies the small player before a session needs it. */
    public final void warmUp() {
        this.warmedUp = true;
    }

    public final void startSession(PlayerOrigin origin, int positionMs, FeedProps feedProps, ResumeWatchAndGoCallback callback, VideoDefinition resolution) {
        this.active = true;
        this.playerOrigin = origin;
        this.positionMs = positionMs;
        this.feedProps = feedProps;
        this.onSessionEnded = callback;
        this.videoResolution = resolution;
    }

    /** Starts a session for a list of videos from the one at the index, as an ad's landscape player does. */
    public static void launch(WatchAndGoController controller, PlayerOrigin origin, int positionMs, PlayerType playerType, ArrayList videos, int index,
            VideoDefinition resolution, RunnableCallbackAdapter lifecycleCallback, boolean muted, boolean fromAd, Object extras, boolean autoPlay) {
        controller.active = true;
        controller.playerOrigin = origin;
        controller.positionMs = positionMs;
        controller.playerType = playerType;
        controller.videos = videos;
        controller.videoResolution = resolution;
        controller.feedProps = videos != null && index >= 0 && index < videos.size() && videos.get(index) instanceof FeedProps ? (FeedProps) videos.get(index) : null;
        if (lifecycleCallback != null) {
            lifecycleCallback.onStart();
        }
    }

    /** Starts a session as {@link #launch} does, telling the listener of the transition and of the session's end. */
    public static void start(WatchAndGoController controller, PlayerOrigin origin, int positionMs, PlayerType playerType, ArrayList videos, int index,
            VideoDefinition resolution, WatchAndGoListener listener, boolean muted, boolean fromAd, Object extras, boolean autoPlay) {
        launch(controller, origin, positionMs, playerType, videos, index, resolution, null, muted, fromAd, extras, autoPlay);
        if (listener != null) {
            controller.onSessionEnded = listener::onWatchAndGoEnd;
            listener.onTransitionIntoWatchAndGo();
        }
    }

    public final void stopSession() {
        if (!this.active) {
            return;
        }
        this.active = false;
        Runnable ended = this.onSessionEnded;
        this.onSessionEnded = null;
        if (ended != null) {
            ended.run();
        }
    }
}
