/*
 * Event-bus subscriber for PlayerStateChangedEvent that requests a player bind when the mounted
 * view's video first reaches PLAYING.
 */
package app.livingroom;

public final class TVConnectStateSubscriber extends VideoPlayerEventSubscriber {
    public final TVConnectView view;

    public TVConnectStateSubscriber(TVConnectView view) {
        this.view = view;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onPlayerStateChanged(PlayerEvent videoPlayerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) videoPlayerEvent;
        PlayerOrigin videoId = this.view.videoIdRef.get();
        String sessionId = this.view.sessionIdRef.get();
        // It acts only when both references are set, the event's videoId equals the stored session
        // id, the state is PLAYING and playbackStartedRef is still false; the bind itself is
        // posted to the main thread.
        if (videoId != null && sessionId != null && sessionId.equals(event.videoId) && event.playerState == PlayerState2.PLAYING && Boolean.FALSE.equals(this.view.playbackStartedRef.get())) {
            ((MainThreadExecutor2) Injector.getInstance(2, 17994, this.view.mInjector)).post(new TVConnectUnmountRunnable(this));
        }
    }
}
