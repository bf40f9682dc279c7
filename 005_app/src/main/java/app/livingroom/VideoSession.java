package app.livingroom;

import android.graphics.Rect;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The viewing session of one video that a video source opens for its controls: it runs until
 * stopped, and once released it can't run again.
 */
public class VideoSession {
    public String videoId;
    /** The injector of the screen the session is shown on. */
    public InjectorLike context;
    public boolean active = true;
    public boolean released;
    /** The player the video shows in, once one is attached. */
    public RichVideoPlayer player;
    /** Where the player was last seen on screen. */
    public final Rect bounds = new Rect();
    /** Run each time the session's video starts playing. */
    public final Set<Runnable> listeners = new CopyOnWriteArraySet<>();
    /** How the session's player plays a live video: at low latency, retrying on errors, prefetching. */
    public boolean lowLatencyEnabled;
    public boolean retryOnErrorEnabled;
    public boolean prefetchEnabled;

    public final void setSessionId(String videoId) {
        this.videoId = videoId;
    }

    public final void stop() {
        this.active = false;
    }

    public final void release() {
        stop();
        this.released = true;
        this.videoId = null;
    }

    /** A stopped or released session does not start its player. */
    public static boolean isPlaybackInactive(VideoSession session) {
        return !session.active || session.released;
    }

    /** Starts the video in the session's player, as autoplay does once the player shows. */
    public static void startPlayback(VideoSession session) {
        session.player.play(PlayReason.BY_AUTOPLAY);
        for (Runnable listener : session.listeners) {
            listener.run();
        }
    }
}
