/*
 * Turns a PlayerStatusEvent into a direct call on the host's video player: PLAY plays and PAUSE
 * pauses, both with the BY_USER reason. Any other state does nothing.
 */
package app.livingroom;

public final class PlayerCommandSubscriber extends EventSubscriberBase {
    public final SocialPlayerVideoPlayerController host;

    public PlayerCommandSubscriber(SocialPlayerVideoPlayerController host) {
        this.host = host;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStatusEvent.class;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        PlayerStatusEvent event = (PlayerStatusEvent) rawEvent;

        Integer state = event.state;

        if (state == VisibilityState2.PLAY) {
            this.host.videoPlayer.play(PlayReason.BY_USER);
        } else if (state == VisibilityState2.PAUSE) {
            this.host.videoPlayer.pause(PlayReason.BY_USER);
        }
    }
}
