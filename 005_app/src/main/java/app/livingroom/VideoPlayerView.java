/*
 * Wraps one RichVideoPlayer, created in the constructor to fill the frame, and passes params,
 * play, mute and video-id calls straight to it. The session, fullscreen listener, looping flag,
 * plugin listener and chrome are only stored in public fields; nothing in this view hands them to
 * the player.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that holds a rich video player and the playback session it shows. A session handed to
 * startSession plays at once; one given to setSession waits for play.
 */
public class VideoPlayerView extends FrameLayout implements VideoPlayer4 {
    /**
     * Made once in the constructor and never replaced, so getRichVideoPlayer returns the same
     * instance for the view's whole life.
     */
    private final RichVideoPlayer richVideoPlayer;
    public VideoPlaybackSession session;
    public FullScreenListener2 fullScreenListener;
    public boolean allowLooping;
    /** What the player's plugins report to. */
    public PluginListener environment;
    /** The controls shown with the player, outside it. */
    public VideoPlayerChrome component;

    public VideoPlayerView(Context context) {
        // Chains through the longer constructors with no attributes and style 0, so each
        // constructor builds the player the same way.
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.richVideoPlayer = new RichVideoPlayer(context);
        // MATCH_PARENT in both directions makes the player take the view's full size.
        addView(this.richVideoPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final RichVideoPlayer getRichVideoPlayer() {
        return this.richVideoPlayer;
    }

    public final void setEnvironment(PluginListener environment) {
        this.environment = environment;
    }

    public final void setAllowLooping(boolean allowLooping) {
        this.allowLooping = allowLooping;
    }

    public final void setSession(VideoPlaybackSession session) {
        this.session = session;
    }

    @Override
    public final void startSession(VideoPlaybackSession session) {
        setSession(session);
        // Shows the view before asking for play, so a view left hidden still shows the video it
        // starts; the play is reported as the user's.
        setVisibility(VISIBLE);
        play(PlayReason.BY_USER);
    }

    @Override
    public final void setFullScreenListener(FullScreenListener2 listener) {
        this.fullScreenListener = listener;
    }

    public final void loadVideo(RichVideoPlayerParams params) {
        // Only passes the params on.
        this.richVideoPlayer.setParams(params);
    }

    public final void play(PlayReason reason) {
        this.richVideoPlayer.play(reason);
    }

    public final void setMuted(boolean muted, PlayReason reason) {
        this.richVideoPlayer.setVolumeMuted(muted, reason);
    }

    public final String getVideoId() {
        return this.richVideoPlayer.getVideoId();
    }
}
