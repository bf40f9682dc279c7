/*
 * Holds the TV monitor's playback state: the session id, video id and event bus that
 * TVMonitorComponent sets, the current cast listener, and the last and saved cast positions.
 * getPlayer resolves the cached player from the stored ids. onPlayerStateChanged runs when the
 * watched video reaches PLAYING and compares the cast session with local playback: it pauses the
 * local player while this video is being cast, and once the video is only queued it either resumes
 * at the saved position or reports completion. savePosition copies the cast position into the
 * fields just before a pause.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class TVMonitorController {
    public static int sessionCount;
    public static boolean sessionActive;
    /**
     * Every pause, seek and play call in this class, and the completion event, passes this play
     * reason.
     */
    public static final PlayReason defaultOrigin = PlayReason.BY_CHROME_CAST;
    /**
     * savePosition copies these positions from the cast session, and unmount resets both to 0;
     * when they are equal, the queued branch reports completion instead of resuming.
     */
    public int lastPosition;
    public int savedPosition;
    public CastPlayerStateListener playerListener;
    public final AtomicReference<PlayerOrigin> videoIdRef = new AtomicReference<>(null);
    public final AtomicReference<String> sessionIdRef = new AtomicReference<>(null);
    public final AtomicReference<EventBus2> eventBusRef = new AtomicReference<>(null);
    /**
     * The subscriber is created together with the controller, so the same instance is registered
     * and unregistered across mounts.
     */
    public final TVMonitorStateSubscriber stateSubscriber = new TVMonitorStateSubscriber(this);
    public ScopeSnapshot mInjector;

    public TVMonitorController(InjectorContext injectorContext) {
        this.mInjector = new ScopeSnapshot(5, injectorContext);
    }

    public static GrootPlayer getPlayer(TVMonitorController v) {
        String sessionId = v.sessionIdRef.get();
        PlayerOrigin videoId = v.videoIdRef.get();
        // The method returns null when either id is unset, as before mount or after unmount, or
        // when the cache has no matching player.
        if (sessionId != null && videoId != null) {
            return ((PlaybackCacheConfig) Injector.getInstance(0, 32989, v.mInjector)).getPlayerForParams(sessionId, videoId);
        }
        return null;
    }

    public static void removePlayerListener(TVMonitorController v) {
        ScopeSnapshot injector = v.mInjector;
        CastSessionListener listener = (CastSessionListener) Injector.getInstance(2, 33136, injector);
        // When the injector returns no listener, there is nothing to remove.
        if (listener != null) {
            ((CastSessionManager) Injector.getInstance(1, 33072, injector)).removeListener(listener);
        }
    }

    // Pauses local playback while this video is being cast; once it is only queued, resumes
    // from the saved cast position or reports completion when the cast reached the end.
    public static void onPlayerStateChanged(TVMonitorController v) {
        // Nothing happens unless the cast manager is available and a session id is stored.
        if (((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).available && v.sessionIdRef.get() != null) {
            CastSession session = (CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).getSession();
            String sessionId = v.sessionIdRef.get();
            boolean isCasting = session.isCastingVideo(sessionId);
            boolean isQueued = session.isQueuedVideo(sessionId);
            boolean isConnected = false;
            // Depending on the flag, connection is judged either as not disconnected or as
            // connected.
            if (((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).available) {
                if (((ExperimentConfig3) ((InlineFeatureSettings) Injector.getInstance(4, 32861, v.mInjector)).config).isEnabled(281852935668387L)) {
                    boolean isDisconnected = CastStateUtils.isDisconnected(((CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).getSession()).getState());
                    isConnected = false;
                    if (!isDisconnected) {
                        isConnected = true;
                    }
                } else {
                    isConnected = CastStateUtils.isConnected(((CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).getSession()).getState());
                }
            }
            // While this video is being cast on a connected session, local playback is paused,
            // with the positions saved first; a player that is already pausing or paused is left
            // alone.
            if (isConnected && isCasting) {
                GrootPlayer player = getPlayer(v);
                if (player != null && player.getPlayerState() != null) {
                    PlayerState2 playerState = player.getPlayerState();
                    boolean isPaused = playerState == PlayerState2.ATTEMPT_TO_PAUSE || playerState == PlayerState2.PAUSED;
                    if (!isPaused) {
                        // savePosition runs before pause, so the fields hold the cast position at
                        // the moment local playback stops.
                        savePosition(v);
                        player.pause(defaultOrigin);
                    }
                }
            } else if (isQueued) {
                // Equal positions (for example 0 and 0 after unmount, or 120 and 120) rewind the
                // local player to 0, then a PLAYBACK_COMPLETE event and a request carrying
                // lastPosition go out on the stored bus.
                if (v.savedPosition == v.lastPosition) {
                    GrootPlayer player = getPlayer(v);
                    if (player != null) {
                        player.seekTo(0, defaultOrigin);
                        VideoPlayerEventBus eb = (VideoPlayerEventBus) v.eventBusRef.get();
                        if (eb != null) {
                            eb.dispatchEvent(new PlayerStateChangedEvent(v.sessionIdRef.get(), PlayerState2.PLAYBACK_COMPLETE, defaultOrigin));
                            eb.dispatchEvent(new PlayerRequest(v.lastPosition));
                            return;
                        }
                    }
                } else {
                    // Otherwise playback resumes locally from savedPosition; for example, 45 seeks
                    // to 45 and then plays. A player with no state or an idle state is skipped.
                    GrootPlayer player = getPlayer(v);
                    if (player != null && player.getPlayerState() != null && !player.getPlayerState().isIdle()) {
                        int position = v.savedPosition;
                        PlayReason reason = defaultOrigin;
                        player.seekTo(position, reason);
                        player.play(reason);
                        return;
                    }
                }
            }
        }
    }

    public static void savePosition(TVMonitorController v) {
        CastSession session = (CastSession) ((CastSessionManager) Injector.getInstance(1, 33072, v.mInjector)).getSession();
        String sessionId = v.sessionIdRef.get();
        // The positions are overwritten only while the session is connected and casting this
        // session's video, and a null cast position keeps the previous values.
        if (sessionId != null && !CastStateUtils.isDisconnected(session.getState()) && session.isCastingVideo(sessionId)) {
            CastPosition position = session.getCastPosition();
            if (position != null) {
                v.lastPosition = position.lastPosition;
                v.savedPosition = position.savedPosition;
            }
        }
    }
}
