/*
 * Mount content for TVConnectComponent: it inflates a layout holding a TVPlayerView and keeps the
 * session id, video id, origin and a playback-started flag in atomic references that the
 * component's onMount fills. bindPlayer looks up a cached player by those values and binds it to
 * the player view, choosing auto-managed visibility from the origin and feature flags.
 * updateVisibility computes whether auto-management applies under the current cast session and
 * posts the result to the main thread.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.concurrent.atomic.AtomicReference;

public final class TVConnectView extends PluginHost {
    /**
     * This field is set only on onMount's WATCH-and-flag path, and onUnmount removes it from the
     * cast manager under the same test.
     */
    public CastPlayerStateListener playerListener;
    public final TVConnectStateSubscriber playerStateSubscriber;
    public ScopeSnapshot mInjector;
    public final TVPlayerView mPlayerView;
    /**
     * The component's mount and unmount write these references, and the subscriber, the cast
     * listener and bindPlayer read them.
     */
    public final AtomicReference<String> sessionIdRef = new AtomicReference<>(null);
    public final AtomicReference<PlayerOrigin> videoIdRef = new AtomicReference<>(null);
    public final AtomicReference<PlayerType> originRef = new AtomicReference<>(null);
    /**
     * It starts false; bindPlayer sets it to true and unmount resets it, and the subscriber stops
     * posting bind requests while it is true.
     */
    public final AtomicReference<Boolean> playbackStartedRef = new AtomicReference<>(false);

    public TVConnectView(Context context) {
        super(context);
        Injector injector = Injector.get(getContext());
        this.mInjector = new ScopeSnapshot(4, injector);
        setContentView(R.layout.tv_connect_plugin);
        this.mPlayerView = (TVPlayerView) findChildView(R.id.tvconnect_video_view);
        this.playerStateSubscriber = new TVConnectStateSubscriber(this);
    }

    public static void bindPlayer(TVConnectView v) {
        GrootPlayer player;
        String sessionId = v.sessionIdRef.get();
        PlayerOrigin videoId = v.videoIdRef.get();
        PlayerType origin = v.originRef.get();
        // A missing reference or a cache miss leaves the view unbound with playbackStartedRef
        // still false, so a later PLAYING event can try again.
        if (sessionId != null && videoId != null && origin != null && (player = ((PlaybackCacheConfig) Injector.getInstance(0, 32989, v.mInjector)).getPlayerForParams(sessionId, videoId)) != null) {
            RichVideoPlayerParams playerParams = player.getRichVideoPlayerParams();
            VideoPlayerParams videoPlayerParams = player.getVideoPlayerParams();
            if (playerParams != null && videoPlayerParams != null) {
                if (PlayerType.WATCH.equals(origin)) {
                    // For WATCH, auto-management is on unless the first flag is set; when the cast
                    // flag is on, the player view then gets the cast-dependent result of
                    // getAutoManageVisibility. Other origins read a different flag directly.
                    v.mPlayerView.mAutoManageVisibility = !((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(3, 32861, v.mInjector)).config).isEnabled(281852934685333L);
                    if (((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(3, 32861, v.mInjector)).config).isEnabled(288303985467644L)) {
                        v.mPlayerView.setAutoManageVisibility(v.getAutoManageVisibility());
                    }
                } else {
                    v.mPlayerView.mAutoManageVisibility = ((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(3, 32861, v.mInjector)).config).isEnabled(281852935144092L);
                }
                v.mPlayerView.bind(playerParams, new PlayerBinding(playerParams, videoId, player, videoPlayerParams));
                // The flag is set only after a successful bind, which stops the subscriber from
                // posting further bind requests.
                v.playbackStartedRef.set(true);
            }
        }
    }

    public static void updateVisibility(TVConnectView v) {
        // The value is computed on the calling thread, and TVConnectVisibilityRunnable then
        // applies it on the main thread.
        boolean autoManageVisibility = v.getAutoManageVisibility();
        ((MainThreadExecutor2) Injector.getInstance(2, 17994, v.mInjector)).post(new TVConnectVisibilityRunnable(v, autoManageVisibility));
    }

    // Visibility is managed automatically unless this video is the one currently being cast.
    private boolean getAutoManageVisibility() {
        // The method returns true when the cast manager is unavailable or no session id is stored,
        // as before mount or after unmount.
        String sessionId = this.sessionIdRef.get();
        if (((CastSessionManager) Injector.getInstance(1, 33072, this.mInjector)).available && sessionId != null) {
            Integer state = ((CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, this.mInjector)).getSession()).getState();
            boolean isCastingVideo = ((CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, this.mInjector)).getSession()).isCastingVideo(sessionId);
            if (state == VisibilityState2.CAST_ACTIVE && isCastingVideo) {
                return false;
            }
        }
        return true;
    }
}
