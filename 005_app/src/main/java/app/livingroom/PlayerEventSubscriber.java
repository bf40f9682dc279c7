/*
 * Spring callbacks for the chain controller. Each spring update seeks the host to the spring's
 * current value, truncated to an int. When the spring comes to rest, the host posts either a
 * playback request or a PLAY state event.
 */
package app.livingroom;

public final class PlayerEventSubscriber extends AnimationCallbackBase {
    public boolean pendingUserPlay;
    public final ChainController host;

    public PlayerEventSubscriber(ChainController host) {
        this.host = host;
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        // When pendingUserPlay is set, one BY_USER social player request is posted and the flag is
        // cleared. Otherwise a PLAY state event is posted.
        if (this.pendingUserPlay) {
            ((SocialPlayerController) this.host).postEvent(new PlaybackRequestEvent(
                    PlayReason.BY_USER, false, false, PlayerType.SOCIAL_PLAYER));
            this.pendingUserPlay = false;
        } else {
            ((SocialPlayerController) this.host).postEvent(new PlayerStateEvent(VisibilityState2.PLAY));
        }
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        ChainController.seek(host, (int) spring.getCurrentValue());
    }
}
