/*
 * Hands the social player's current video to WatchAndGoController when watch-and-scroll is
 * requested. It passes the player origin, the current position, the resolution and the listener
 * given at construction. Completion and error callbacks do nothing.
 */
package app.livingroom;

import java.util.ArrayList;

public final class WatchAndScrollStarter extends PlayerListenerBase implements RichVideoPlayerCallbackListener {
    public final SocialPlayerVideoPlayerController host;
    private final WatchAndGoListener transitionListener;

    public WatchAndScrollStarter(SocialPlayerVideoPlayerController host,
            WatchAndGoListener transitionListener) {
        this.host = host;
        this.transitionListener = transitionListener;
    }

    @Override
    public final void startWatchAndScroll() {
        SocialPlayerVideoPlayerController player = this.host;

        WatchAndGoController watchAndGoController = (WatchAndGoController) ServiceLocator.getService(
                4, 32923, player.injector3);
        RichVideoPlayer videoPlayer = player.videoPlayer;

        PlayerOrigin playerOrigin = videoPlayer.getPlayerOrigin();
        // Read at the moment of the request, so the handoff carries the position the inline player
        // has reached.
        int position = videoPlayer.getCurrentPositionMs();
        FeedProps story = ((ContainerState) ((SocialPlayerController) this.host).getParams())
                .feedProps;

        // The handoff list holds only the current story, and the index 0 passed below selects it.
        ArrayList<FeedProps> stories = new ArrayList<>(1);
        stories.add(story);

        WatchAndGoController.start(watchAndGoController,
                playerOrigin, position, PlayerType.SOCIAL_PLAYER,
                stories,
                0,
                this.host.videoPlayer.getVideoResolution(),
                this.transitionListener,
                false, false, null, true);
    }

    /** The handoff starts only on startWatchAndScroll; the end of the video changes nothing. */
    @Override
    public final void onCompletion(RichVideoPlayer player) {
    }

    /**
     * An error on the player, like completion, starts nothing here.
     */
    @Override
    public final void onError(RichVideoPlayer player) {
    }
}
