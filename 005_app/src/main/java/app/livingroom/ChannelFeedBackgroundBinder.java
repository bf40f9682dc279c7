/*
 * Reacts to PlayerErrorEvent, the type getModelClass reports, by switching the bound channel feed
 * root view between two looks. An ACTIVE state sets the channel background drawable and hides the
 * feed. Any other state clears the background and pauses the feed.
 */
package app.livingroom;

public final class ChannelFeedBackgroundBinder
    extends VideoPlayerEventSubscriber {
    public final ChannelFeedBackgroundHolder holder;
    public ChannelFeedBackgroundBinder(
            ChannelFeedBackgroundHolder holder) {
        this.holder = holder;
    }

    @Override
    public Class getModelClass() {
        return PlayerErrorEvent.class;
    }

    @Override
    public void handle(Event event) {
        final PlayerErrorEvent errorMsg = (PlayerErrorEvent) (Object) event;
        // Nothing happens while the holder has no target bound. Any state other than ACTIVE,
        // including null, takes the first branch.
        if (holder.target != null) {
            ChannelFeedRootView presenter = this.holder.target.rootView;
            if (errorMsg.state != VisibilityState2.ACTIVE) {
                presenter.setBackgroundResource(0);
                presenter.feedView.pauseFeed();

            } else {
                presenter.setBackgroundResource(R.drawable.video_channel_background);
                presenter.feedView.hideChannelFeed();
            }
        }
    }
}
