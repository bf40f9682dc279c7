package app.livingroom;

/**
 * Starts the Social Player's video when one of its parts asks for playback, for the reason given.
 */
public final class RootControllerListener extends VideoPlayerEventSubscriber {
    private final SocialPlayerRootController root;

    public RootControllerListener(SocialPlayerRootController root) {
        this.root = root;
    }

    @Override
    public Class getEventClass() {
        return PlaybackRequestEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (this.root.isBound() && this.root.videoPlayerController.isBound()) {
            PlayReason reason = ((PlaybackRequestEvent) event).origin;
            SocialPlayerVideoPlayerController.startPlayback(this.root.videoPlayerController, reason == null ? PlayReason.BY_PLAYER : reason);
        }
    }
}
