package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.WeakReference;

/**
 * What a video unit keeps across binds and remounts: the player view it mounted (held weakly, so a
 * recycled view is not kept alive), where playback stood, and whether the next bind must rebind.
 */
public class PersistentState {
    public WeakReference playerViewRef;
    public WeakReference mountedViewRef;
    public int seekPosition;
    public int lastStartPosition;
    public int positionMs;
    public int startPosition;
    public float lastPosition;
    public String sessionId;
    public boolean pendingRebind;
    public VideoPlayerParams pendingParams;
    /** How many more times the video may be offered, as its card's config limit seeds it. */
    public int count;

    /** The mounted player view, or null once it was unmounted or collected. */
    public final VideoOnDisplayListener getPlayerHolder() {
        return getPlayerView();
    }

    public final VideoOnDisplayListener getPlayerHost() {
        return getPlayerView();
    }

    /** The mounted view when it hosts a video player; null otherwise or once it is gone. */
    public final VideoPlayerHost getVideoPlayerHost() {
        Object view = this.mountedViewRef == null ? null : this.mountedViewRef.get();
        return view instanceof VideoPlayerHost ? (VideoPlayerHost) view : null;
    }

    public final VideoOnDisplayListener getPlayerView() {
        WeakReference ref = this.playerViewRef;
        return ref == null ? null : (VideoOnDisplayListener) ref.get();
    }
}
