/*
 * When the host's PlayerStateEvent carries the PLAY state, calls applyPlaybackState and then
 * finishPendingPlay on the host, in that order. Events with any other state are ignored.
 */
package app.livingroom;

public final class PauseEventSubscriber extends EventSubscriberBase {
    public final SocialPlayerVideoPlayerController host;

    public PauseEventSubscriber(SocialPlayerVideoPlayerController host) {
        this.host = host;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateEvent.class;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        PlayerStateEvent event = (PlayerStateEvent) (Object) rawEvent;

        if (event.state == VisibilityState2.PLAY) {
            SocialPlayerVideoPlayerController player = this.host;
            SocialPlayerVideoPlayerController.applyPlaybackState(player);
            SocialPlayerVideoPlayerController.finishPendingPlay(player);
        }
    }
}
