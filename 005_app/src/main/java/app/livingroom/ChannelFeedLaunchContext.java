/*
 * Per-click state for one channel feed launch: the dispatcher and flags come from the injector,
 * and the host, logger and params come from the caller. launchParams is mutable so the click
 * listener can replace it with an adjusted copy.
 */
package app.livingroom;

public final class ChannelFeedLaunchContext {
    public final EventDispatcher eventDispatcher;

    public final ExperimentsHolder featureFlags;
    /**
     * May be null, in which case the click listener launches nothing.
     */
    public final FullScreenHost playerHolder;
    public ChannelFeedParams launchParams;
    public final InterstitialController2 channelFeedLogger;

    public ChannelFeedLaunchContext(InjectorContext injectorContext, FullScreenHost pFullScreenHost, ChannelFeedParams pChannelFeedParams, InterstitialController2 pInterstitialController2) {
        this.eventDispatcher = EventDispatcher.getInstance(injectorContext);
        this.featureFlags = ExperimentsHolder.getInstance(injectorContext);
        this.playerHolder = pFullScreenHost;
        this.launchParams = pChannelFeedParams;
        this.channelFeedLogger = pInterstitialController2;
    }
}
