/*
 * Event-bus subscriber that refreshes a TVPlayerStatusView's status each time the mounted view's
 * video reaches PLAYING.
 */
package app.livingroom;

public final class TVPlayerStatusStateSubscriber extends VideoPlayerEventSubscriber {
    public final TVPlayerStatusView view;

    public TVPlayerStatusStateSubscriber(TVPlayerStatusView view) {
        this.view = view;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent videoPlayerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) videoPlayerEvent;
        PlayerOrigin origin = (PlayerOrigin) this.view.originRef.get();
        String videoId = (String) this.view.videoIdRef.get();
        // Both references set by onMount and an event videoId equal to the stored id are required;
        // other states and videos are ignored, and updateStatus runs on the thread that delivers
        // the event.
        if (origin != null && videoId != null && videoId.equals(event.videoId) && event.playerState == PlayerState2.PLAYING) {
            TVPlayerStatusView.updateStatus(this.view);
        }
    }
}
