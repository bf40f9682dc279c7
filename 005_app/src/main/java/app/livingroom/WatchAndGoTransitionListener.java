/*
 * When the player moves into watch-and-go, posts a forced, non-user playback request with the
 * watch-and-scroll player type through the root controller. The end of watch-and-go needs no
 * action.
 */
package app.livingroom;

public final class WatchAndGoTransitionListener implements WatchAndGoListener {
    public final SocialPlayerRootController controller;

    public WatchAndGoTransitionListener(SocialPlayerRootController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTransitionIntoWatchAndGo() {
        ((SocialPlayerController) this.controller).postEvent(
                new PlaybackRequestEvent(PlayReason.BY_TRANSITION_INTO_WATCH_AND_GO,
                        false, true, PlayerType.WATCH_AND_SCROLL));
    }

    @Override
    public final void onWatchAndGoEnd() {
        // no-op
    }
}
