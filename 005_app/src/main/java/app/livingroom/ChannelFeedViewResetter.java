/*
 * Puts the channel feed root view back into its hidden state: it turns off the playback cache
 * flag, sets a background resource, hides the channel feed and disables the orientation listener.
 */
package app.livingroom;

public final class ChannelFeedViewResetter {
    public final ChannelFeedRootView rootView;

    public ChannelFeedViewResetter(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void resetViewState() {
        ChannelFeedRootView rootView = this.rootView;
        ((PlaybackCacheConfig)
                        ServiceLocator.getService(
                                57, 32989, rootView.injectionContext))
                .cacheEnabled = false;

        rootView.setBackgroundResource(2132148439);

        rootView.feedView.hideChannelFeed();

        this.rootView.orientationListener.disable();
    }
}
